package com.lorsatia.dita_d;

/**
 * A filter class could not be instantiated.
 */
public class dita_p extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_p(String m, Throwable cause) {
    super(m, cause);
  }
}
