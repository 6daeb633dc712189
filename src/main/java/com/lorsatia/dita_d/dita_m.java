package com.lorsatia.dita_d;

/**
 * A filter class is not an XML filter (XMLFilterImpl).
 */
public class dita_m extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_m(String m, Throwable cause) {
    super(m, cause);
  }
}
