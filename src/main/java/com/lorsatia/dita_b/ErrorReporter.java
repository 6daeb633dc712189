package com.lorsatia.dita_b;

/**
 * An error reporter interface
 */
public interface ErrorReporter {

  /**
   * Reports a warning
   * @param warning The warning to report
   * @throws DitaException if it is decided that an Exception should be thrown
   */
  public void reportWarning(DitaException warning) throws DitaException;

  /**
   * Reports an error
   * @param error The Error to report
   * @throws DitaException if it is decided that an Exception should be thrown
   */
  public void reportError(DitaException error) throws DitaException;

  /**
   * Reports a fatal exception.
   * @param fatal The Exception to report
   * @throws DitaException if it is decided that an Exception should be thrown
   */
  public void reportFatal(DitaException fatal) throws DitaException;

  /**
   * Determines if the ErrorReporter is enabled
   * @return true if the error reporter is enabled, false otherwise
   */
  public boolean isEnabled();
}
