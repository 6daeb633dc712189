package com.lorsatia.dita_d;

/**
 * A serializer output property is given a value it does not accept.
 */
public class dita_o extends dita_e {

  private static final long serialVersionUID = 1L;

  public dita_o(String m, Throwable cause) {
    super(m, cause);
  }
}
