package com.sdk.poibase;

import android.util.Log;

/**
 * Log of the POI base: writes to the Android log.
 */
public final class PoiBaseLog {
    private PoiBaseLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
