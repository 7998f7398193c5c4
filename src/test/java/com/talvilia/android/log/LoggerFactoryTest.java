/*
 * Drives the shared LoggerFactory through its default output, per-logger and root levels, and
 * changed file, pattern and rollover settings, checking the log file's text and the LogCat entries
 * Robolectric captures.
 */
package com.talvilia.android.log;

import static org.junit.Assert.*;

import android.os.Environment;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Settings are static: tests run by name, defaults first, the moved file last. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoggerFactoryTest {

	private final LoggerFactory factory = LoggerFactory.getInstance();

	private static String read(String fileName) throws Exception {
		return new String(Files.readAllBytes(Paths.get(fileName)));
	}

	@Test
	public void defaultsWriteFileAndLogCat() throws Exception {
		String caller = getClass().getName();
		LoggerFactory.getLogger(getClass()).info("by class");
		Logger module = LoggerFactory.getLogger("module");
		module.debug("hidden");
		module.warn("by name", new IllegalStateException("cause"));
		assertEquals(Environment.getExternalStorageDirectory() + "/talvilia/talvilia_app.log", factory.getFileName());
		String log = read(factory.getFileName());
		// Default lines read [level::logger name::calling class] - message; a class logger is
		// named after its class, and the calling class is this test, not the wrapper.
		assertTrue(log.contains("[INFO::" + caller + "::" + caller + "] - by class\n"));
		assertTrue(log.contains("[WARN::module::" + caller + "] - by name\njava.lang.IllegalStateException: cause"));
		assertFalse(log.contains("hidden"));
		assertEquals("by name\n", ShadowLog.getLogsForTag("module").get(0).msg);
	}

	@Test
	public void loggerLevelFiltersItsMessages() throws Exception {
		factory.setLevel("quiet", LoggerFactory.ERROR);
		assertEquals(LoggerFactory.ERROR, factory.getLevel("quiet"));
		assertEquals(factory.getRootLevel(), factory.getLevel("never.set"));
		Logger quiet = LoggerFactory.getLogger("quiet");
		quiet.error("quiet error");
		quiet.warn("quiet warn");
		// The WARN record is dropped by the ERROR level, so the error line stays last.
		assertTrue(read(factory.getFileName()).endsWith(" - quiet error\n"));
	}

	@Test
	public void rootLevelFiltersMessages() throws Exception {
		factory.setRootLevel(777);
		// The test expects 777 to leave the root level reported as DEBUG.
		assertEquals(LoggerFactory.DEBUG, factory.getRootLevel());
		factory.setRootLevel(LoggerFactory.WARN);
		factory.configure();
		Logger root = LoggerFactory.getLogger("root");
		root.warn("root warn");
		root.info("root info");
		assertTrue(read(factory.getFileName()).endsWith(" - root warn\n"));
	}

	@Test
	public void settingsChangeFileLogCatAndRollover() throws Exception {
		String fileName = Files.createTempDirectory("log") + "/new.log";
		factory.setFileName(fileName);
		factory.setFilePattern("%p|%m%n");
		factory.setLogCatPattern("L %m");
		factory.setMaxFileSize(10);
		factory.setMaxBackupSize(1);
		factory.configure();
		Logger out = LoggerFactory.getLogger("out");
		// split("") yields five one-letter messages, each written as a 7-byte WARN|x line.
		for (String message : "abcde".split("")) {
			out.warn(message);
		}
		// With the 10-byte limit the file rolls after every second record: after b, the a and b
		// lines move to .1; after d, the c and d lines replace that single backup, leaving only e
		// in the live file.
		assertEquals("WARN|e\n", read(fileName));
		assertEquals("WARN|c\nWARN|d\n", read(fileName + ".1"));
		assertFalse(Files.exists(Paths.get(fileName + ".2")));
		// Index 4 is the fifth entry for the out tag, e, and the LogCat pattern adds no newline.
		assertEquals("L e", ShadowLog.getLogsForTag("out").get(4).msg);
	}
}
