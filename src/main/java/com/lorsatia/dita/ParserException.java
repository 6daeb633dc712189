package com.lorsatia.dita;

/**
 * Exception indicating a problem with the internal XML parser or its configuration.
 */
public class ParserException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;

  protected ParserException(String m, Throwable cause) {
    super(m, cause);
  }
}
