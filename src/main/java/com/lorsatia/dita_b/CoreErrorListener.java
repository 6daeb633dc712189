package com.lorsatia.dita_b;

/**
 * An error reporter interface
 */
public interface CoreErrorListener {

  /**
   * Reports a warning
   * @param warning The warning to report
   * @throws CoreException if it is decided that an Exception should be thrown
   */
  public void warning(CoreException warning) throws CoreException;

  /**
   * Reports an error
   * @param error The Error to report
   * @throws CoreException if it is decided that an Exception should be thrown
   */
  public void error(CoreException error) throws CoreException;

  /**
   * Reports a fatal exception.
   * @param fatal The Exception to report
   * @throws CoreException if it is decided that an Exception should be thrown
   */
  public void fatalError(CoreException fatal) throws CoreException;

  /**
   * Determines if the ErrorReporter is enabled
   * @return true if the error reporter is enabled, false otherwise
   */
  public boolean isHandled();
}
