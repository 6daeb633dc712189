package com.lorsatia.dita_b;

/**
 * The license content could not be read or accepted.
 */
public class dita_w extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 12;

  /**
   * Carries only the message and code 12, with no cause.
   */
  public dita_w(String message) {
    super(message, CODE, CoreErrorCategory.FAILURE);
  }
}
