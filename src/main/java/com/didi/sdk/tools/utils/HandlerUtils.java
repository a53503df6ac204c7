/*
 * Posts tasks to one shared main-looper Handler and removes them from it, so a delayed task can be
 * cancelled by passing the same Runnable back.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class HandlerUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeCallbacks(Runnable task) {
        // Drops the pending posts of this Runnable; a run already under way is not stopped.
        MAIN.removeCallbacks(task);
    }
}
