package com.lorsatia.dita_d;

/**
 * A filter class could not be instantiated.
 */
public class FilterInstantiationException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public FilterInstantiationException(String m, Throwable cause) {
    super(m, cause);
  }
}
