package com.lorsatia.dita_b;

/**
   Error type derived from <code>WrappingError</code>.
**/
public class DitaFailure extends WrappingError {
  private static final long serialVersionUID = 1;
  /**
     Constructor with description <b>d</b>
   **/
  public DitaFailure(String d) {
    super(d);
  }
  /**
     Constructor wrapping exception <b>x</b>
   **/
  public DitaFailure(Exception x) {
    super(x);
  }
  /**
     Constructor with description <b>d</b> and inner-exception
     <b>x</b>
   **/
  public DitaFailure(String d, Exception x) {
    super(d,x);
  }
}
