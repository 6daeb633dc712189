package com.lorsatia.dita_e;

/**
 * The result could not be written.
 */
public class dita_l extends dita_f {

  private static final long serialVersionUID = 1L;

  public dita_l(String m, Throwable cause) {
    super(m, cause);
  }
}
