package com.lorsatia.dita_b;

/**
 * Thrown when an input is given as a kind of Source the tree builder cannot read.
 */
public class UnsupportedSourceException extends CoreException {
  private static final long serialVersionUID = 1L;
  /**
   * Code 2, category INTERNAL_FAILURE.
   */
  private static final int CODE = 2;

  public UnsupportedSourceException(String sourceClass) {
    // The caller passes the class name, which is used in the message as given.
    super("Inputs of type " + sourceClass + " are not supported.", CODE, CoreErrorCategory.INTERNAL_FAILURE);
  }
}
