package com.lorsatia.dita_a;

import java.util.Date;

/**
 * Exception for a license whose start date is still ahead. dita_i.check throws it with that start
 * date, which dita_a() returns. The fixed message is the text of a dita_n built once from a long
 * array.
 */
public class dita_e extends dita_a {

    public dita_e(Date d) {
        super(MESSAGE);
        date = d;
    }

    public Date dita_a() { return date; }

    private Date date;

    private static final String MESSAGE;
    static {
        long[] ls = new long[] {-7218533858621276153L, 8493672133772861660L, 9054085512725593261L, -7465531089295083010L, -5141981577739625568L}; // The license is not valid yet
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
