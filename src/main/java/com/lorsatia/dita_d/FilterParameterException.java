package com.lorsatia.dita_d;

/**
 * A filter parameter could not be set.
 */
public class FilterParameterException extends DescriptorException {

  private static final long serialVersionUID = 1L;

  /**
   * A DescriptorException, so a handler of that type also catches it.
   */
  public FilterParameterException(String m, Throwable cause) {
    super(m, cause);
  }
}
