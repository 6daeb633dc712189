package com.lorsatia.dita_e;

/**
 * A filter could not be set up or compiled.
 */
public class FilterSetupException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Extends Exception directly, so newComparator has to declare it on its own.
   */
  public FilterSetupException(String m, Throwable cause) {
    super(m, cause);
  }
}
