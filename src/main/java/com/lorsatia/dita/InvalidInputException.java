package com.lorsatia.dita;

/** 
 * Exception indicating a problem caused by invalid input.
 */
public class InvalidInputException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;
  
  protected InvalidInputException(String message, Throwable cause) {
    super(message, cause);
  }
}
