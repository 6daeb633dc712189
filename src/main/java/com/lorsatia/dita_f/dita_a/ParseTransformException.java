/*
 * Another TransformException subtype that only forwards message and cause, catchable on its own.
 */
package com.lorsatia.dita_f.dita_a;

public class ParseTransformException extends TransformException {
	private static final long serialVersionUID = 5897310391595311598L;

	public ParseTransformException(String message, Throwable cause) {
		super(message, cause);
	}

}
