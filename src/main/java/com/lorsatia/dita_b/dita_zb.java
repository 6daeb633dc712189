package com.lorsatia.dita_b;

/**
 * An exception signalling a configuration problem.
 */
public class dita_zb extends dita_a {

  private static final long serialVersionUID = 1L;

  /**
   * Creates a new object with the given message.
   * @param message the detail message for this exception
   */
  public dita_zb(String message) {
    super(message);
  }

  /**
   * Creates a new object with the given Exception as a cause.
   * @param e the underlying cause of the exception
   */
  public dita_zb(Exception e) {
    super(e);
  }

  /**
   * Creates a new object with the given message and cause.
   * @param message the detail message for this exception
   * @param e the underlying cause of the exception
   */
  public dita_zb(String message, Exception e) {
    super(message, e);
  }
}
