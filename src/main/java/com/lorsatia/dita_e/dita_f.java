package com.lorsatia.dita_e;

/**
 * The pipeline failed while running a comparison.
 */
public class dita_f extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_f(String m, Throwable cause) {
    super(m, cause);
  }
}
