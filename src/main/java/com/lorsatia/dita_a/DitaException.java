package com.lorsatia.dita_a;

public class DitaException extends Exception {

    public DitaException() {
        super();
    }

    public DitaException(String message, Throwable cause) {
        super(message, cause);
    }

    public DitaException(String message) {
        super(message);
    }

    public DitaException(Throwable cause) {
        super(cause);
    }
    public static int count;

    private static final long serialVersionUID = 1L;
}
