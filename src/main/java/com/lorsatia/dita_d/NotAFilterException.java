package com.lorsatia.dita_d;

/**
 * A filter class is not an XML filter (XMLFilterImpl).
 */
public class NotAFilterException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public NotAFilterException(String m, Throwable cause) {
    super(m, cause);
  }
}
