package com.lorsatia.dita_b;

/**
 * Thrown when an input already is a delta, i.e. its root carries the change markup.
 */
public class DeltaInputException extends CoreException {
  private static final long serialVersionUID = 1L;
  /**
   * Code 5, category FAILURE.
   */
  private static final int CODE = 5;

  public DeltaInputException(String qName, String systemId) {
    // A null systemId or qName appears in the message as "null".
    super("The input " + systemId + " is already a delta (its root " + qName + " carries change markup).",
        CODE, CoreErrorCategory.FAILURE);
  }
}
