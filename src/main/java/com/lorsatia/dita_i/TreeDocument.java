package com.lorsatia.dita_i;

/**
 * A parsed input.
 */
public interface TreeDocument {

  /** The root element. */
  public TreeElement rootElement();
}
