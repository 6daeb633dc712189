package com.lorsatia.dita;

/**
 * Exception thrown if there is a problem with the content of the license.
 *
 */
public class LicenseContentException extends LicenseException {
  private static final long serialVersionUID = 1L;

  /**
   * Constructor for the LicenseContentException class.
   * @param m (String) exception message.
   */
  protected LicenseContentException(String m){
    super(m);
  }
}
