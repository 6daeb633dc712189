package com.lorsatia.dita_e;

/**
 * The result could not be written.
 */
public class ResultWriteFailedException extends ComparisonFailedException {

  private static final long serialVersionUID = 1L;

  /**
   * A ComparisonFailedException, so a handler for that also catches write failures.
   */
  public ResultWriteFailedException(String m, Throwable cause) {
    super(m, cause);
  }
}
