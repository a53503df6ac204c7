package com.didi.sdk.util;

/**
 * UiThreadHandler's delayed post under this name.
 */
public final class HandlerUtil {
    private HandlerUtil() {
    }

    public static boolean postDelayed(Runnable r, long delayMillis) {
        return UiThreadHandler.postDelayed(r, delayMillis);
    }
}
