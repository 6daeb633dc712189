/*
 * A TransformException subtype forwarding message and cause, so callers can catch it separately.
 */
package com.lorsatia.dita_f.dita_a;

public class IoTransformException extends TransformException {
	private static final long serialVersionUID = 1595737333770283394L;

	public IoTransformException(String message, Throwable cause) {
		super(message, cause);
	}

}
