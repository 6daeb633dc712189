package com.lorsatia.dita_d;

/**
 * A pipeline parameter is not declared in the engine descriptor.
 */
public class dita_h extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_h(String m, Throwable cause) {
    super(m, cause);
  }
}
