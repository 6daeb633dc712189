package com.lorsatia.dita_b;

/**
   Error that may wrap a throwable, which is then reported as its cause.
**/
public class WrappingError extends Error {
  private static final long serialVersionUID = 1;
  /**
   * This is kept here rather than passed to Error's constructor, so getCause must be overridden to
   * report it.
   */
  private final Throwable cause;
  /**
     Constructor for an error with description <b>d</b>
  **/
  public WrappingError(String d) {
    super(d);
    this.cause=null;
  }
  /**
     Constructor for an error wrapping cause <b>mono</b>
   **/
  public WrappingError(Throwable mono) {
    // Takes the cause's message; a null cause throws a NullPointerException here.
    super(mono.getMessage());
    this.cause=mono;
  }
  /**
     Constructor for an error with description <b>d</b> and with
     cause <b>e</b>; an empty or null description takes the message of the cause.
   **/
  public WrappingError(String d, Throwable e) {
    // If the description is null or empty, the cause's message is used, and a null cause then
    // throws here.
    super((d==null||d.length()==0 ? e.getMessage() : d));
    this.cause=e;
  }
  /** Return a reference to the throwable that was wrapped within this error.
  **/
  public Throwable getWrapped() {
    return cause;
  }
  /**
     Return a reference to the throwable that was wrapped within this error;
     or null if the error did not originate from a wrapped throwable. 
  **/
  @Override
  public Throwable getCause() {
    // Throwable.printStackTrace calls getCause, so the wrapped throwable prints as "Caused by".
    return cause;
  }
}
