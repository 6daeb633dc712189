/*
 * Reports a license-type mismatch as a FAILURE-category error with code 9, keeping both type names
 * for callers.
 */
package com.lorsatia.dita_b;

/**
 * The license is of a type other than the one required.
 */
public class dita_v extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 9;

  private final String expected;
  private final String provided;

  public dita_v(String expected, String provided) {
    // The given type comes first in the message; dita_d returns the required type, dita_e the
    // given one.
    super("License type " + provided + " given where type " + expected + " is required", CODE,
        CoreErrorCategory.FAILURE);
    this.expected = expected;
    this.provided = provided;
  }

  public String dita_d() {
    return expected;
  }

  public String dita_e() {
    return provided;
  }
}
