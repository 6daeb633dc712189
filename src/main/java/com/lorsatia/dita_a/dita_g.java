package com.lorsatia.dita_a;

public class dita_g extends Exception {

    public dita_g(String m) {
        super(m);
    }

    public dita_g() {
        super(MESSAGE);
    }

    private static final String MESSAGE;
    static {
        long[] ls = new long[] {7104880481295449592L, -7370533982930779915L, -8903882469123387388L, -7278820238265425597L, 6031031832758086981L, -7162661753086024850L, 4613370553507991526L, -2816501779706434149L, -8094731247398681260L, -7760126720698242818L, 5464194159254452497L, 3124820345613955909L, -7029905086477339143L, -7625388989408962749L, 2077333969144266311L, 1352644601300937215L}; // No license is installed: lorsatia-dita-compare.license is neither beside the product jar nor in the home directory
        MESSAGE = new dita_n(ls).toString();
    }

    private static final long serialVersionUID = 1L;
}
