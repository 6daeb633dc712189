package com.lorsatia.dita_i;

/**
 * This class is used to represent serious errors that may occur during the computation. 
 */
public class DitaError extends Error {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Creates an instance of the <code>DitaError</code> class.
	 */
	public DitaError() {
		super();
	}

	/**
	 * Creates an instances of the <code>DitaError</code> class with the specified detail message.
	 * @param s the detail message
	 */
	public DitaError(String s) {
		super(s);
	}
}
