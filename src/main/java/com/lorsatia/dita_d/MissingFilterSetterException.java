package com.lorsatia.dita_d;

/**
 * A filter has no setter for a parameter the descriptor binds.
 */
public class MissingFilterSetterException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public MissingFilterSetterException(String m, Throwable cause) {
    super(m, cause);
  }
}
