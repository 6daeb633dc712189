package com.lorsatia.dita_d;

/**
 * An XSLT transformer factory could not be created.
 */
public class TransformerFactoryException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Not a DescriptorException; the provider's newTransformerFactory methods declare it.
   */
  public TransformerFactoryException(String m, Throwable cause) {
    super(m, cause);
  }
}
