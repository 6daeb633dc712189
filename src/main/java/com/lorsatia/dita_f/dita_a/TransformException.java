/*
 * Checked exception base for transformation failures, wrapping a message and an underlying cause.
 */
package com.lorsatia.dita_f.dita_a;

public class TransformException extends Exception {
	private static final long serialVersionUID = -4700397381730704574L;
	public static int state;

	public TransformException(String message, Throwable cause) {
		super(message, cause);
	}
}
