package com.lorsatia.dita_b;

/**
 * An error reporter interface
 */
public interface dita_ec {

  /**
   * Reports a warning
   * @param warning The warning to report
   * @throws dita_e if it is decided that an Exception should be thrown
   */
  public void warning(dita_e warning) throws dita_e;

  /**
   * Reports an error
   * @param error The Error to report
   * @throws dita_e if it is decided that an Exception should be thrown
   */
  public void error(dita_e error) throws dita_e;

  /**
   * Reports a fatal exception.
   * @param fatal The Exception to report
   * @throws dita_e if it is decided that an Exception should be thrown
   */
  public void fatalError(dita_e fatal) throws dita_e;

  /**
   * Determines if the ErrorReporter is enabled
   * @return true if the error reporter is enabled, false otherwise
   */
  public boolean isHandled();
}
