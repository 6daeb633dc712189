/*
 * Exception for a license whose end date has passed. dita_i.check throws it with that date, which
 * dita_a() returns. The fixed message is the text of a dita_n built once from a long array.
 */
package com.lorsatia.dita_a;

import java.util.Date;

public class dita_d extends dita_a {

    public dita_d(Date d) {
        super(MESSAGE);
        date = d;
    }

    public Date dita_a() { return date; }

    private Date date;

    private static final String MESSAGE;
    static {
        long[] ls = new long[] {7986853508943049919L, 7996670263710632978L, -6924602180001462120L, -7172482567795286291L}; // The license has expired
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
