/*
 * Stand-in for the application's logger (com.abcer.log), which is not in this repository. It writes
 * through java.util.logging.
 */
package com.abcer.log;

public class Logger {
	private static final java.util.logging.Logger LOG = java.util.logging.Logger.getLogger("solririx");

	public static Logger getLogger() {
		return new Logger();
	}

	public void info(String message) {
		LOG.info(message);
	}
}
