package com.lorsatia.dita_d;

/**
 * A filter parameter could not be set.
 */
public class dita_j extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_j(String m, Throwable cause) {
    super(m, cause);
  }
}
