package com.lorsatia.dita_e;

/**
 * An input could not be loaded.
 */
public class InputLoadFailedException extends ComparisonFailedException {

  private static final long serialVersionUID = 1L;

  /**
   * A ComparisonFailedException, so a handler for that also catches load failures.
   */
  public InputLoadFailedException(String m, Throwable cause) {
    super(m, cause);
  }
}
