package com.sdk.poibase;

import android.util.Log;

import com.peltelin.driver.app.DriverApplication;

import java.util.Locale;

/**
 * Formatted log of the POI base: writes to the Android log and, through one TrackFileLogger, to
 * the day's file in the app's files dir.
 */
public final class PoiLogger {
    private static TrackFileLogger fileLogger;

    private PoiLogger() {
    }

    public static synchronized void info(String tag, String fmt, Object... args) {
        Log.i(tag, String.format(Locale.getDefault(), fmt, args));
        if (fileLogger == null) {
            fileLogger = new TrackFileLogger(DriverApplication.getAppContext().getFilesDir());
        }
        fileLogger.info(fmt, args);
    }
}
