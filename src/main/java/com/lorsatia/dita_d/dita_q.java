package com.lorsatia.dita_d;

/**
 * An XML parser could not be created.
 */
public class dita_q extends Exception {

  private static final long serialVersionUID = 1L;

  public dita_q(String m, Throwable cause) {
    super(m, cause);
  }
}
