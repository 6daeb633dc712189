package com.lorsatia.dita;

/**
 * Exception indicating a problem writing the result of a comparison.
 */
public class SerializationException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;

  protected SerializationException(String m, Throwable cause) {
    super(m, cause);
  }
}
