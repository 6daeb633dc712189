package com.lorsatia.dita;

/**
 * Exception thrown if there is a problem checking the security of the license.
 */
public class LicenseSecurityException extends LicenseException {

  private static final long serialVersionUID = 1L;

  /**
   * Constructor for the LicenseSecurityException class.
   * @param m (String) exception message.
   */
  protected LicenseSecurityException(String m){
    super(m);
  }
}
