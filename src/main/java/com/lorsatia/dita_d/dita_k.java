package com.lorsatia.dita_d;

/**
 * A parser or comparator feature is not recognised.
 */
public class dita_k extends Exception {

  private static final long serialVersionUID = 1L;

  private final String feature;

  public dita_k(String feature, Throwable cause) {
    super("Feature not recognised: " + feature, cause);
    this.feature = feature;
  }

  /** @return the name of the feature */
  public String dita_b() {
    return feature;
  }
}
