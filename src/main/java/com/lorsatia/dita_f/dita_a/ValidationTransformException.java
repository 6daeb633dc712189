/*
 * TransformException subtype with no added state, passing message and cause straight up.
 */
package com.lorsatia.dita_f.dita_a;

public class ValidationTransformException extends TransformException {
	private static final long serialVersionUID = -1181138581823211529L;

	public ValidationTransformException(String message, Throwable cause) {
		super(message, cause);
	}

}
