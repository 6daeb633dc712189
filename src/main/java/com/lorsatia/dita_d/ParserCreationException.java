package com.lorsatia.dita_d;

/**
 * An XML parser could not be created.
 */
public class ParserCreationException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Not a DescriptorException; EngineComparator turns it into a load or feature failure.
   */
  public ParserCreationException(String m, Throwable cause) {
    super(m, cause);
  }
}
