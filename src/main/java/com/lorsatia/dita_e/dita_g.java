package com.lorsatia.dita_e;

/**
 * A filter of the pipeline failed.
 */
public class dita_g extends dita_f {

  private static final long serialVersionUID = 1L;

  public dita_g(String m, Throwable cause) {
    super(m, cause);
  }
}
