package com.lorsatia.dita_d;

/**
 * A pipeline parameter is not declared in the engine descriptor.
 */
public class UnknownParameterException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  public UnknownParameterException(String m, Throwable cause) {
    super(m, cause);
  }
}
