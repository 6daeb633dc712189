/*
 * Exception for a license of the wrong type. dita_i throws it with the required type first and the
 * license's type second, which dita_a() and dita_b() return.
 */
package com.lorsatia.dita_a;

public class dita_c extends dita_a {

    public dita_c(String f, String s) {
        super(MESSAGE);
        first = f;
        second = s;
    }

    public String dita_a() { return first; }

    public String dita_b() { return second; }

    private String first;
    private String second;

    private static final String MESSAGE = "The license type does not allow this use";

    private static final long serialVersionUID = 1L;
}
