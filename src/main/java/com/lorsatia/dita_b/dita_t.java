package com.lorsatia.dita_b;

public abstract class dita_t extends dita_e {
  private static final long serialVersionUID = 1L;

  public dita_t(String message, int code, dita_fc category) {
    super(message, code, category);
  }
  public dita_t(String message, Throwable cause, int code, dita_fc category) {
    super(message, cause, code, category);
  }
}
