package com.lorsatia.dita_d;

/**
 * A filter has no setter for a parameter the descriptor binds.
 */
public class dita_n extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_n(String m, Throwable cause) {
    super(m, cause);
  }
}
