package com.lorsatia.dita_e;

/**
 * A Java filter of the pipeline failed.
 */
public class dita_i extends dita_g {

  private static final long serialVersionUID = 1L;

  private final String filter;

  public dita_i(String m, Throwable cause, String filter) {
    super(m, cause);
    this.filter = filter;
  }

  /** @return the class name of the filter */
  public String dita_c() {
    return filter;
  }
}
