/*
 * Extends the mindpipe log4j configurator so callers can read any named logger's effective level,
 * inherited when unset.
 */
package com.talvilia.android.log;

import org.apache.log4j.Level;

/**
 * <p>
 * log4j配置类，增加按名称读取Logger的日志级别
 * </p>
 */
public class LogConfigurator extends de.mindpipe.android.logging.log4j.LogConfigurator {

	/**
	 * 获取具体Logger生效的日志级别，未设置时为继承的级别
	 */
	public Level getLevel(String loggerName) {
		return org.apache.log4j.Logger.getLogger(loggerName).getEffectiveLevel();
	}
}
