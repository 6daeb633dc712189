package com.lorsatia.dita;

/**
 * Exception indicating a problem loading an input.
 */
public class InputLoadException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;
  /**
   * Creates an exception with the given message and cause.
   * @param m the exception message.
   * @param cause the cause of the exception.
   */
  protected InputLoadException(String m, Throwable cause) {
    super(m, cause);
  }
}
