package com.lorsatia.dita_d;

/**
 * A serializer output property is given a value it does not accept.
 */
public class OutputPropertyValueException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public OutputPropertyValueException(String m, Throwable cause) {
    super(m, cause);
  }
}
