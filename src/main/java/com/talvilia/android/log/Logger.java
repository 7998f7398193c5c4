/*
 * Wraps a log4j logger so callers can log at six levels without using log4j types; every method
 * forwards to the same log call, with a fixed level and an optional throwable.
 */
package com.talvilia.android.log;

import org.apache.log4j.Level;

/**
 * <p>
 * 封装log4j的Logger，调用方无需引用log4j
 * </p>
 */
public class Logger {

	/** 使%C输出调用本类的类 */
	private static final String FQCN = Logger.class.getName();

	private final org.apache.log4j.Logger logger;

	public Logger(org.apache.log4j.Logger logger) {
		this.logger = logger;
	}

	public void trace(Object message) {
		// log4j drops the record when TRACE is below the wrapped logger's effective level, so no
		// check is needed here; a null throwable means no stack trace is printed.
		logger.log(FQCN, Level.TRACE, message, null);
	}

	public void trace(Object message, Throwable t) {
		// The throwable's stack trace is written on the lines after the message, which the factory
		// test checks for warn.
		logger.log(FQCN, Level.TRACE, message, t);
	}

	public void debug(Object message) {
		logger.log(FQCN, Level.DEBUG, message, null);
	}

	public void debug(Object message, Throwable t) {
		logger.log(FQCN, Level.DEBUG, message, t);
	}

	public void info(Object message) {
		logger.log(FQCN, Level.INFO, message, null);
	}

	public void info(Object message, Throwable t) {
		logger.log(FQCN, Level.INFO, message, t);
	}

	public void warn(Object message) {
		logger.log(FQCN, Level.WARN, message, null);
	}

	public void warn(Object message, Throwable t) {
		logger.log(FQCN, Level.WARN, message, t);
	}

	public void error(Object message) {
		logger.log(FQCN, Level.ERROR, message, null);
	}

	public void error(Object message, Throwable t) {
		logger.log(FQCN, Level.ERROR, message, t);
	}

	public void fatal(Object message) {
		logger.log(FQCN, Level.FATAL, message, null);
	}

	public void fatal(Object message, Throwable t) {
		logger.log(FQCN, Level.FATAL, message, t);
	}
}
