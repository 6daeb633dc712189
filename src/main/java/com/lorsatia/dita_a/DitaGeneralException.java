package com.lorsatia.dita_a;

public class DitaGeneralException extends Exception {

    public DitaGeneralException(String m) {
        super(m);
    }

    public DitaGeneralException() {
        super(MESSAGE);
    }

    private static final String MESSAGE;
    static {
        long[] ls = new long[] { };
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
