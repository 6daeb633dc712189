package com.lorsatia.dita_b;

/**
 * An exception signalling a configuration problem.
 */
public class CoreConfigurationError extends WrappingError {

  /**
   * This extends WrappingError and so is an Error: it is unchecked even where declared in a throws
   * clause.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Creates a new object with the given message.
   * @param message the detail message for this exception
   */
  public CoreConfigurationError(String message) {
    super(message);
  }

  /**
   * Creates a new object with the given Exception as a cause.
   * @param e the underlying cause of the exception
   */
  public CoreConfigurationError(Exception e) {
    // The cause must not be null, because WrappingError reads its message.
    super(e);
  }

  /**
   * Creates a new object with the given message and cause.
   * @param message the detail message for this exception
   * @param e the underlying cause of the exception
   */
  public CoreConfigurationError(String message, Exception e) {
    // A null or empty message falls back to the cause's message.
    super(message, e);
  }
}
