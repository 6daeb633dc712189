package com.lorsatia.dita_d;

/**
 * The engine descriptor, or the parameters given to it, do not make a valid pipeline.
 */
public class dita_e extends Exception {

  private static final long serialVersionUID = 1L;

  public dita_e(String m, Throwable cause) {
    super(m, cause);
  }
}
