package com.didi.nav.sdk.common.utils;

import android.util.Log;

/**
 * Log of the navigation SDK: writes to the Android log.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
