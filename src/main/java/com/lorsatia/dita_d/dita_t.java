package com.lorsatia.dita_d;

/**
 * An XSLT transformer factory could not be created.
 */
public class dita_t extends Exception {

  private static final long serialVersionUID = 1L;

  public dita_t(String m, Throwable cause) {
    super(m, cause);
  }
}
