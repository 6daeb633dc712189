package com.lorsatia.dita;

/** 
 * LorsaTia DITA package exceptions.
 */
public class LorsaTiaDitaException extends Exception {

  private final static long serialVersionUID=1;

  /**
   * Package-wide flag, false by default.
   */
  public static boolean enabled;
/**
 * Protected constructor for the LorsaTiaDitaException class.
 * @param m (String) exception message.
 */
  protected LorsaTiaDitaException(String m){
    super(m);
  }
/**
 * Protected constructor for the LorsaTiaDitaException class.
 * @param cause (Throwable) cause of the exception.
 */
  protected LorsaTiaDitaException(Throwable cause){
    super(cause);
  }
/**
 * Protected constructor for the LorsaTiaDitaException class.
 * @param m (String) exception message.
 * @param cause (Throwable) cause of the exception.
 */
    protected LorsaTiaDitaException(String m, Throwable cause){
      super(m,cause);
    }
}
