package com.peltelin.driver.util;

import android.content.Context;

/**
 * The system-service lookup under another name: hands on to {@link SystemServiceUtil}.
 */
public final class ServiceHelper {
    private ServiceHelper() {
    }

    public static Object getSystemService(Context context, String name) {
        return SystemServiceUtil.getSystemService(context, name);
    }
}
