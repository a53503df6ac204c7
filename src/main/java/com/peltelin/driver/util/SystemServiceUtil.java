package com.peltelin.driver.util;

import android.content.Context;

/**
 * Looks up a system service; null when the context is null or the lookup fails.
 */
public final class SystemServiceUtil {
    private SystemServiceUtil() {
    }

    public static Object getSystemService(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
