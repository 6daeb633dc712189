package com.lorsatia.dita_e;

/**
 * A filter could not be set up or compiled.
 */
public class dita_c extends Exception {

  private static final long serialVersionUID = 1L;

  public dita_c(String m, Throwable cause) {
    super(m, cause);
  }
}
