package com.lorsatia.dita_a;

public class DitaStringPairException extends DitaException {

    public DitaStringPairException(String f, String s) {
        super(MESSAGE);
        first = f;
        second = s;
    }

    public String getFirst() { return first; }

    public String getSecond() { return second; }

    private String first;
    private String second;

    private static final String MESSAGE = "";

    private static final long serialVersionUID = 1L;
}
