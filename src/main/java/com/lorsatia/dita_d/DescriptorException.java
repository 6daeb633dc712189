package com.lorsatia.dita_d;

/**
 * The engine descriptor, or the parameters given to it, do not make a valid pipeline.
 */
public class DescriptorException extends Exception {

  private static final long serialVersionUID = 1L;

  /**
   * Checked exception; the subclasses below narrow which part of the descriptor failed.
   */
  public DescriptorException(String m, Throwable cause) {
    super(m, cause);
  }
}
