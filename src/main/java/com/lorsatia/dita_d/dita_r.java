package com.lorsatia.dita_d;

/**
 * The descriptor names an unknown serializer output property.
 */
public class dita_r extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_r(String m, Throwable cause) {
    super(m, cause);
  }
}
