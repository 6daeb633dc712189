/*
 * Passes a fixed message to its superclass, and keeps a caller-supplied limit plus this JVM's
 * processor count, returned by dita_a() and dita_b().
 */
package com.lorsatia.dita_a;

public class dita_b extends dita_a {

    public dita_b(int l) {
        super(MESSAGE);
        limit = l;
    }

    public int dita_a() { return limit; }
    public int dita_b() { return processors; }

    private int limit;
    /**
     * Read once when the object is built, so dita_b() returns that count even if available
     * processors change later.
     */
    private int processors = Runtime.getRuntime().availableProcessors();

    private static final String MESSAGE;
    static {
        long[] ls = new long[] {-8758831271952253298L, -2452572572829751277L, 2300617064666562597L, 2258626375424049581L, -5129116108475579565L, 4199006485806696613L, 8304656972906765215L, -1314505434804538291L, -5553260612057930681L}; // This computer has more processors than the license allows
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
