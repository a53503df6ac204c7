/*
 * Stand-in for the device-info collector: device facts from android.os.Build.
 */
package com.didichuxing.security.safecollector;

import android.os.Build;

public final class DeviceCollector {
    private DeviceCollector() {
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
