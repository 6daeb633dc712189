package com.lorsatia.dita_b;

/**
 * Thrown when an input cannot be parsed; the cause is the parser's exception.
 */
public class InputParseException extends CoreException {
  private static final long serialVersionUID = 1L;
  /**
   * Code 1, category FAILURE.
   */
  private static final int CODE = 1;

  private final String detail;

  public InputParseException(String detail, Throwable cause) {
    // The detail is added to a fixed prefix and also kept unchanged for parseDetail.
    super("Could not parse an input: " + detail, cause, CODE, CoreErrorCategory.FAILURE);
    this.detail = detail;
  }

  public String parseDetail() {
    return detail;
  }
}
