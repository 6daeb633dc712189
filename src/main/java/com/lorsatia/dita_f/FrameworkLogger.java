package com.lorsatia.dita_f;

import java.util.logging.Logger;

/**
 * The logger of the options and pipeline framework.
 */
public enum FrameworkLogger {
	INSTANCE;

	/**
	 * With a single constant, all framework code shares this one logger.
	 */
	private final Logger logger = Logger.getLogger("com.lorsatia.dita_f");

	public Logger getLogger() {
		return logger;
	}
}
