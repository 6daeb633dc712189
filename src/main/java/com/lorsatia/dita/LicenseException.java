package com.lorsatia.dita;

/**
 * Base of the exceptions thrown when the installed license does not allow the comparison.
 */
public class LicenseException extends LorsaTiaDitaException {

  private static final long serialVersionUID = 1L;

  protected LicenseException(String m) {
    super(m);
  }
}
