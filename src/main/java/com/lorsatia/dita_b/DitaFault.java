package com.lorsatia.dita_b;

public abstract class DitaFault extends dita_e {
  private static final long serialVersionUID = 1L;

  public DitaFault(String message, int code, dita_fc category) {
    super(message, code, category);
  }
  public DitaFault(String message, Throwable cause, int code, dita_fc category) {
    super(message, cause, code, category);
  }
}
