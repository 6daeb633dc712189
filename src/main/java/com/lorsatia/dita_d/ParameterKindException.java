package com.lorsatia.dita_d;

/**
 * A pipeline parameter is given a value of the wrong kind (boolean or string).
 */
public class ParameterKindException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public ParameterKindException(String m, Throwable cause) {
    super(m, cause);
  }
}
