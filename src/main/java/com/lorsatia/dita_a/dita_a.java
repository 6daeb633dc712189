/*
 * Base checked exception for the license checks in this package. Subclasses use it for license
 * failures, and the four constructors hand message and cause to Exception.
 */
package com.lorsatia.dita_a;

public class dita_a extends Exception {

    public dita_a() {
        super();
    }

    public dita_a(String message, Throwable cause) {
        super(message, cause);
    }

    public dita_a(String message) {
        super(message);
    }

    public dita_a(Throwable cause) {
        super(cause);
    }
    public static int count;

    private static final long serialVersionUID = 1L;
}
