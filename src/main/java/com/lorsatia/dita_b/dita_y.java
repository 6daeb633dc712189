/*
 * Reports a license whose validity has not begun as a FAILURE error with code 14; dita_d returns
 * the stored start date.
 */
package com.lorsatia.dita_b;

import java.util.Date;

/**
 * The license is not valid yet.
 */
public class dita_y extends dita_t {
  private static final long serialVersionUID = 1L;
  private static final int CODE = 14;

  private final Date start;

  public dita_y(Date start) {
    super("The license is not valid before " + start, CODE, CoreErrorCategory.FAILURE);
    this.start = start;
  }

  public Date dita_d() {
    return start;
  }
}
