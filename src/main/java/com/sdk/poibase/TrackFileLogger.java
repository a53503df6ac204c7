/*
 * A logger that appends INFO, WARN and ERROR lines to a daily text file on a background
 * HandlerThread. Other levels and the Map and byte overloads do nothing. The directory and handler
 * are static, so every instance shares them. Each call formats its line on the caller's thread
 * under a lock, then posts the file write to the handler's thread.
 */
package com.sdk.poibase;

import android.os.Handler;
import android.os.HandlerThread;

import com.didi.sdk.logging.HeaderType;
import com.didi.sdk.logging.Level;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class TrackFileLogger implements com.didi.sdk.logging.Logger {

	/**
	 * Static, so the latest constructor's directory applies to every instance.
	 */
	private static File logDir;
	private static Handler handler;
	/**
	 * SimpleDateFormat is not thread safe. timeFormat is used only inside the synchronized
	 * formatLine. dateFormat is used only on the handler thread.
	 */
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault());
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

	/**
	 * Creates the thread only once; later constructors reuse it.
	 */
	private static void ensureHandler() {
		if (handler == null) {
			HandlerThread thread = new HandlerThread("PoiBaseFileLoggerThread");
			thread.start();
			handler = new Handler(thread.getLooper());
		}
	}

	private static void releaseHandler() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler.getLooper().quit();
			handler = null;
		}
	}

	TrackFileLogger(File logDir) {
		TrackFileLogger.logDir = logDir;
		ensureHandler();
	}

	@Override
	public void warnAlt(String s, Object... objects) {

	}

	@Override
	public void info(String s, Object... objects) {
		// Both checks come first because writeLine dereferences handler and createLogFile uses
		// logDir.
		if (handler != null && logDir != null) {
			writeLine(formatLine(Level.INFO, s, objects));
		}
	}

	@Override
	public void error(String s, Throwable throwable) {
		if (handler != null && logDir != null) {
			// The throwable is not written. The message still goes through String.format with no
			// arguments, so a stray % makes formatLine return null.
			writeLine(formatLine(Level.ERROR, s));
		}
	}

	@Override
	public void error(String s, Object... objects) {
		if (handler != null && logDir != null) {
			writeLine(formatLine(Level.ERROR, s, objects));
		}
	}

	@Override
	public void debugAlt(String s, Object... objects) {

	}

	@Override
	public void warn(String s, Object... objects) {
		if (handler != null && logDir != null) {
			writeLine(formatLine(Level.WARN, s, objects));
		}
	}

	@Override
	public void warn(String s, Throwable throwable) {
		if (handler != null && logDir != null) {
			writeLine(formatLine(Level.WARN, s));
		}
	}

	@Override
	public void error(String s, Map<?, ?> map) {

	}

	@Override
	public void warn(String s, Map<?, ?> map) {

	}

	@Override
	public void traceAlt(String s, Object... objects) {

	}

	@Override
	public void debug(String s) {

	}

	@Override
	public void debug(String s, Throwable throwable) {

	}

	@Override
	public void debug(String s, Map<?, ?> map) {

	}

	@Override
	public void debug(String s, Object... objects) {

	}

	@Override
	public void info(String s, Throwable throwable) {

	}

	@Override
	public void info(String s, Map<?, ?> map) {

	}

	@Override
	public void write(byte[] message) {

	}

	@Override
	public void trace(String summary, Object... details) {

	}

	@Override
	public void trace(String message) {

	}

	@Override
	public void trace(String message, Throwable throwable) {

	}

	@Override
	public void trace(String message, Map<?, ?> map) {

	}

	@Override
	public void errorAlt(String s, Object... objects) {

	}

	@Override
	public void infoAlt(String s, Object... objects) {

	}

	@Override
	public boolean isWarnEnabled() {
		return true;
	}

	@Override
	public boolean isErrorEnabled() {
		return true;
	}

	@Override
	public boolean isDebugEnabled() {
		return false;
	}

	@Override
	public boolean isInfoEnabled() {
		return true;
	}

	@Override
	public boolean isTraceEnabled() {
		return true;
	}

	@Override
	public HeaderType getHeaderType() {
		return null;
	}

	@Override
	public void setHeaderType(HeaderType o) {

	}

	@Override
	public String getName() {
		return "TrackFileLogger";
	}

	/**
	 * Example: INFO with "%s=%s" and ("a", 5) at 09:03:01.250 gives "09:03:01.250 I/a=5". The
	 * letter is the first character of the level's name.
	 */
	private static synchronized String formatLine(Level level, String fmt, Object... args) {
		if (level == null || fmt == null) {
			return null;
		}
		try {
			String line = timeFormat.format(new Date());
			line += " " + level.name().charAt(0);
			line += "/" + String.format(Locale.getDefault(), fmt, args);
			return line;
		} catch (Exception e) {
			return null;
		}
	}

	// 按日期生成日志文件
	private static File createLogFile() {
		// The name uses the yyyyMMdd date of when the task runs, not of when the message was
		// logged. A line queued just before midnight can land in the next day's file.
		String fileName = "_poibase_" + dateFormat.format(new Date()) + ".txt";
		return new File(logDir, fileName);
	}

	private static void writeLine(final String line) {
		handler.post(new Runnable() {

			@Override
			public void run() {
				FileOutputStream fos = null;
				try {
					// Opened in append mode and closed for each line. Any I/O failure is
					// swallowed, and that line is lost.
					fos = new FileOutputStream(createLogFile(), true);
					OutputStreamWriter writer = new OutputStreamWriter(fos, "utf-8");
					writer.write(line);
					writer.write("\n");
					writer.flush();
					writer.close();
				} catch (Exception e) {

				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (Exception e) {

						}
					}
				}
			}
		});
	}
}
