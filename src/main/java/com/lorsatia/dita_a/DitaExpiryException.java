package com.lorsatia.dita_a;

import java.util.Date;

public class DitaExpiryException extends DitaException {

    public DitaExpiryException(Date d) {
        super(MESSAGE);
        date = d;
    }

    public Date getDate() { return date; }

    private Date date;

    private static final String MESSAGE;
    static {
        long[] ls = new long[] { };
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
