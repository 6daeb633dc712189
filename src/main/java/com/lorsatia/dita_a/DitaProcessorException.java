package com.lorsatia.dita_a;

public class DitaProcessorException extends DitaException {

    public DitaProcessorException(int l) {
        super(MESSAGE);
        limit = l;
    }

    public int getLimit() { return limit; }
    public int getProcessors() { return processors; }

    private int limit;
    private int processors = Runtime.getRuntime().availableProcessors();

    private static final String MESSAGE;
    static {
        long[] ls = new long[] { };
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
