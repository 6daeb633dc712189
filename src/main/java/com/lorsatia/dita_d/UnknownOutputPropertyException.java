package com.lorsatia.dita_d;

/**
 * The descriptor names an unknown serializer output property.
 */
public class UnknownOutputPropertyException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  public UnknownOutputPropertyException(String m, Throwable cause) {
    super(m, cause);
  }
}
