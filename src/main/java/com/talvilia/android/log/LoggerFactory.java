/*
 * Wraps log4j behind a small facade. A static block fills one shared configurator with rotation
 * limits, a log file path on external storage and an INFO root level, then configures it when the
 * class loads. The static getLogger methods wrap log4j loggers in the package's Logger type. The
 * instance methods read or change that same shared configurator, so every instance sees the same
 * settings.
 */
package com.talvilia.android.log;

import android.os.Environment;

import java.io.File;

import org.apache.log4j.Level;

/**
 * <p>
 * 基于log4j的日志门面类实现对日志的封装
 * </p>
 */
public class LoggerFactory {

	/**
	 * These are log4j's level integers, exposed so callers can pass them to setRootLevel or
	 * setLevel without importing log4j.
	 */
	public static final int ALL = Level.ALL_INT;
	public static final int TRACE = Level.TRACE_INT;
	public static final int DEBUG = Level.DEBUG_INT;
	public static final int INFO = Level.INFO_INT;
	public static final int WARN = Level.WARN_INT;
	public static final int ERROR = Level.ERROR_INT;
	public static final int FATAL = Level.FATAL_INT;
	public static final int OFF = Level.OFF_INT;

	private static final String DEFAULT_LOG_FILE_NAME = "talvilia_runtime.log";

	private static final LogConfigurator config = new LogConfigurator();

	static {
		config.setMaxBackupSize(5);
		// 5 * 1024 * 1024 = 5,242,880 bytes, which fits in an int.
		config.setMaxFileSize(5 * 1024 * 1024); // 5MB
		// The path is the external storage root plus a talvilia folder, read once when the class
		// loads.
		config.setFileName(Environment.getExternalStorageDirectory()
				+ File.separator + "talvilia" + File.separator
				+ "talvilia_app.log");
		config.setRootLevel(Level.INFO);
		// Called after every setter above, so the first configuration uses all of those values.
		config.configure();
	}

	private LoggerFactory() {

	}

	/**
	 * Each call returns a new object, but all of them share the static config.
	 */
	public static LoggerFactory getInstance() {
		return new LoggerFactory();
	}

	public static Logger getLogger(Class<?> clazz) {
		return new Logger(org.apache.log4j.Logger.getLogger(clazz));
	}

	public static Logger getLogger(String module) {
		return new Logger(org.apache.log4j.Logger.getLogger(module));
	}

	/**
	 * 
	 * <p>
	 * configure() 用于重新加载配置
	 * </p>
	 * 
	 */
	public void configure() {
		config.configure();
	}

	/**
	 * 修改根Logger（缺省Logger）的日志级别
	 */
	public void setRootLevel(int level) {
		// log4j's Level.toLevel(int) returns DEBUG for an integer that matches no level.
		config.setRootLevel(Level.toLevel(level));
	}
	
	public int getRootLevel(){
		return config.getRootLevel().toInt();
	}

	/**
	 * 修改具体Logger的日志级别
	 */
	public void setLevel(String loggerName, int level) {
		// The same DEBUG fallback applies here, and loggerName chooses which logger changes.
		config.setLevel(loggerName, Level.toLevel(level));
	}
	
	public int getLevel(String loggerName){
		return config.getLevel(loggerName).toInt();
	}

	/**
	 * 获取 系统日志文件 输出格式
	 */
	public String getFilePattern() {
		return config.getFilePattern();
	}

	/**
	 * 设置 系统日志文件 输出格式
	 */
	public void setFilePattern(String filePattern) {
		config.setFilePattern(filePattern);
	}

	/**
	 * 获取 Console日志 输出格式
	 */
	public String getLogCatPattern() {
		return config.getLogCatPattern();
	}

	/**
	 * 设置 Console日志 输出格式
	 */
	public void setLogCatPattern(String logCatPattern) {
		config.setLogCatPattern(logCatPattern);
	}

	/**
	 * 获取日志文件名称
	 */
	public String getFileName() {
		return config.getFileName();
	}

	/**
	 * 设置 日志文件名称
	 */
	public void setFileName(String fileName) {
		config.setFileName(fileName);
	}

	/**
	 * 获取 系统日志备份文件个数
	 */
	public int getMaxBackupSize() {
		return config.getMaxBackupSize();
	}

	/**
	 * 设置 系统日志备份文件个数
	 */
	public void setMaxBackupSize(int maxBackupSize) {
		config.setMaxBackupSize(maxBackupSize);
	}

	/**
	 * 获取系统日志文件大小
	 */
	public long getMaxFileSize() {
		return config.getMaxFileSize();
	}

	/**
	 * 设置 系统日志文件大小
	 */
	public void setMaxFileSize(long maxFileSize) {
		config.setMaxFileSize(maxFileSize);
	}
}
