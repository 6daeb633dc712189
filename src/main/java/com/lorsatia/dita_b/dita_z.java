package com.lorsatia.dita_b;

/**
 * The security check of the license failed.
 */
public class dita_z extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 15;

  public dita_z(Throwable cause) {
    // The cause must not be null, since its message is read for the text.
    super("The license security check failed: " + cause.getMessage(), cause, CODE, CoreErrorCategory.FAILURE);
  }
}
