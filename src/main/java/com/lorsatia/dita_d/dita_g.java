package com.lorsatia.dita_d;

/**
 * A pipeline parameter is given a value it does not accept.
 */
public class dita_g extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_g(String m, Throwable cause) {
    super(m, cause);
  }
}
