package com.lorsatia.dita_d;

/**
 * A parser or comparator feature is not recognised.
 */
public class UnrecognizedFeatureException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String feature;

  /**
   * The message prefixes the name; getFeatureName gives the bare name back.
   */
  public UnrecognizedFeatureException(String feature, Throwable cause) {
    super("Feature not recognised: " + feature, cause);
    this.feature = feature;
  }

  /** @return the name of the feature */
  public String getFeatureName() {
    return feature;
  }
}
