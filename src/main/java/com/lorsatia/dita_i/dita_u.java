package com.lorsatia.dita_i;

/**
 * A parsed input.
 */
public interface dita_u {

  /** The root element. */
  public TreeElement rootElement();
}
