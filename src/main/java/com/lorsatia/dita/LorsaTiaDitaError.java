package com.lorsatia.dita;

/**
 * LorsaTia DITA package level error.
 */
public class LorsaTiaDitaError extends Error {

  private final static long serialVersionUID=1;
  
  /**
   * Creates an error with the given message.
   * @param m the error message.
   */
    protected LorsaTiaDitaError(String m){
      super(m);
    }
  /**
   * Creates an error with the given cause.
   * @param cause the cause of the error.
   */
    protected LorsaTiaDitaError(Throwable cause){
      super(cause);
    }
    /**
     * Creates an error with the given message and cause.
     * @param m the error message.
     * @param cause the cause of the error.
     */
      protected LorsaTiaDitaError(String m, Throwable cause){
        super(m,cause);
      }
}
