package com.lorsatia.dita_e;

/**
 * A failure of the pipeline engine.
 */
public class dita_e extends Exception {

  private static final long serialVersionUID = 1L;

  /** Engine-wide flag, false by default. */
  public static boolean dita_d;

  public dita_e(String m, Throwable cause) {
    super(m, cause);
  }
}
