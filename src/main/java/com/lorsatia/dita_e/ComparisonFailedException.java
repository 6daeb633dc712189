package com.lorsatia.dita_e;

/**
 * The pipeline failed while running a comparison.
 */
public class ComparisonFailedException extends EngineException {

  private static final long serialVersionUID = 1L;

  /**
   * Supertype of the load, filter and write failures EngineComparator throws.
   */
  public ComparisonFailedException(String m, Throwable cause) {
    super(m, cause);
  }
}
