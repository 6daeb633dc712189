package com.lorsatia.dita_d;

/**
 * A pipeline parameter is given a value of the wrong kind (boolean or string).
 */
public class dita_f extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_f(String m, Throwable cause) {
    super(m, cause);
  }
}
