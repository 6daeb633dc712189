package com.lorsatia.dita_b;

/**
 * Base exception carrying an optional cause.
 */
public class BaseException extends Exception {

  private static final long serialVersionUID = 1L;
  private final Throwable cause;
  public static boolean verbose;

  /**
   * Creates a new object with the given message, (nested exceptions are used to provide the cause).
   * 
   * @param message String with message describing the problem
   */
  public BaseException(String message) {
    super(message);
    this.cause = null;
  }

  /**
   * Creates a new object with the given Throwable as a cause.
   * 
   * @param cause Throwable that caused this exception to be thrown
   */
  public BaseException(Throwable cause) {
    super(cause.getMessage());
    this.cause = cause;
  }

  /**
   * Create a new exception with the given message and cause. If the message is empty then it is
   * taken from the cause.
   * 
   * @param message String with message describing the problem
   * @param cause Throwable that caused this exception to be thrown
   */
  public BaseException(String message, Throwable cause) {
    super(((message == null || message.length() == 0) ? cause.getMessage() : message));
    this.cause = cause;
  }

  /**
   * Returns the cause of this exception.
   * @return a Throwable
   */
  public Throwable getThrowable() {
    return cause;
  }

  @Override
  public Throwable getCause() {
    return cause;
  }
}
