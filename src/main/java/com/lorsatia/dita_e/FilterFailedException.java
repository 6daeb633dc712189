package com.lorsatia.dita_e;

/**
 * A filter of the pipeline failed.
 */
public class FilterFailedException extends ComparisonFailedException {

  private static final long serialVersionUID = 1L;

  /**
   * A ComparisonFailedException, so a handler for that also catches filter failures.
   */
  public FilterFailedException(String m, Throwable cause) {
    super(m, cause);
  }
}
