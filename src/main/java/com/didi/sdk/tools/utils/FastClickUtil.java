package com.didi.sdk.tools.utils;

import android.os.SystemClock;

/**
 * Tells a repeated click within 500 ms from a real one.
 */
public final class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long sLastClickTime = -INTERVAL;

    private FastClickUtil() {
    }

    /** True when the last accepted click was under 500 ms ago; otherwise this click is kept. */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < INTERVAL) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
