package com.lorsatia.dita_b;

/**
 * Thrown when no XML parser can be set up to read an input.
 */
public class ParserSetupException extends CoreException {
  private static final long serialVersionUID = 1L;
  /**
   * Code 3. Its category is INTERNAL_FAILURE, whereas input parse failures use FAILURE.
   */
  private static final int CODE = 3;

  public ParserSetupException(Throwable cause) {
    super("No XML parser could be set up to read the inputs.", cause, CODE, CoreErrorCategory.INTERNAL_FAILURE);
  }
}
