package com.sdk.poibase;

import android.util.Log;

import java.util.Locale;

/**
 * Formatted log of the POI base: writes to the Android log.
 */
public final class PoiLogger {
    private PoiLogger() {
    }

    public static void info(String tag, String fmt, Object... args) {
        Log.i(tag, String.format(Locale.getDefault(), fmt, args));
    }
}
