package com.lorsatia.dita_b;

/**
   Error type derived from <dita_cd>DitaError</dita_cd>.
**/
public class DitaFailure extends dita_a {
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
