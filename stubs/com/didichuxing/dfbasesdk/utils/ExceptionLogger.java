/*
 * Stand-in for the face SDK base's error reporter: logs the error.
 */
package com.didichuxing.dfbasesdk.utils;

import android.util.Log;

public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void logError(Throwable error) {
        Log.e("dfbase", "error", error);
    }
}
