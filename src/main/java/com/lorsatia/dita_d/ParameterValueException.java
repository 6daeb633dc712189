package com.lorsatia.dita_d;

/**
 * A pipeline parameter is given a value it does not accept.
 */
public class ParameterValueException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public ParameterValueException(String m, Throwable cause) {
    super(m, cause);
  }
}
