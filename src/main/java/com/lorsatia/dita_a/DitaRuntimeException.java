package com.lorsatia.dita_a;

/**
   Runtime exception with an optional description and cause.
**/
public class DitaRuntimeException extends RuntimeException {
  private static final long serialVersionUID = 1;
  /**
     Constructor with no further information.
   **/
  public DitaRuntimeException() {
    super();
  }
  /**
     Constructor with description <b>d</b>
   **/
  public DitaRuntimeException(String d) {
    super(d);
  }
  /**
     Constructor with description <b>d</b> and with
     cause <b>e</b>.
   **/
  public DitaRuntimeException(String d, Throwable e) {
    super(d,e);
  }
}
