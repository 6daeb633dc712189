package com.lorsatia.dita_d;

/**
 * A parser or comparator feature cannot be set to the value asked for.
 */
public class UnsupportedFeatureValueException extends Exception {

  private static final long serialVersionUID = 1L;

  private final String feature;
  private final boolean value;

  /**
   * Keeps both the feature name and the refused value, so callers need not parse the message; the
   * cause is usually the SAX exception.
   */
  public UnsupportedFeatureValueException(String feature, boolean value, Throwable cause) {
    super("Feature " + feature + " cannot be set to " + value, cause);
    this.feature = feature;
    this.value = value;
  }

  /** @return the name of the feature */
  public String getFeatureName() {
    return feature;
  }

  /** @return the value that could not be set */
  public boolean getFeatureValue() {
    return value;
  }
}
