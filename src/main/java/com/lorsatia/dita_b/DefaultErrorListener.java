package com.lorsatia.dita_b;

/**
 * The listener a core uses when none is installed: warnings go to standard error, errors are thrown.
 */
class DefaultErrorListener implements CoreErrorListener {

  /**
   * Synchronized, so warnings from concurrent callers print one whole line at a time.
   */
  public synchronized void warning(CoreException warning) {
    System.err.println(warning.getMessage());
  }

  /**
   * Rethrows the very same instance, so its code and category reach the caller unchanged.
   */
  public void error(CoreException error) throws CoreException {
    throw error;
  }

  public void fatalError(CoreException fatal) throws CoreException {
    throw fatal;
  }

  /**
   * Always false for this listener.
   */
  public boolean isHandled() {
    return false;
  }
}
