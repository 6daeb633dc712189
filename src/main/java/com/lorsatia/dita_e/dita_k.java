package com.lorsatia.dita_e;

/**
 * An input could not be loaded.
 */
public class dita_k extends dita_f {

  private static final long serialVersionUID = 1L;

  public dita_k(String m, Throwable cause) {
    super(m, cause);
  }
}
