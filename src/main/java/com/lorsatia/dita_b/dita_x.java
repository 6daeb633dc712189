/*
 * Reports an expired license as a FAILURE error with code 13, keeping the expiry date that dita_d
 * returns.
 */
package com.lorsatia.dita_b;

import java.util.Date;

/**
 * The license has expired.
 */
public class dita_x extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 13;

  private final Date expiry;

  public dita_x(Date expiry) {
    super("The license expired on " + expiry, CODE, CoreErrorCategory.FAILURE);
    this.expiry = expiry;
  }

  public Date dita_d() {
    return expiry;
  }
}
