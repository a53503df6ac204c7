/*
 * Posts work to the main thread through one Handler bound to the main Looper.
 */
package com.didi.sdk.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the UI (main) thread.
 */
public final class UiThreadHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiThreadHandler() {
    }

    public static boolean postDelayed(Runnable r, long delayMillis) {
        // Returns false when the Runnable could not be queued, such as while the main looper is
        // quitting.
        return HANDLER.postDelayed(r, delayMillis);
    }
}
