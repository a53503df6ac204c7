/*
 * Stand-in for the device-info collector's device facts: from android.os.Build and the package
 * manager (the app version is read by AppInfo).
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.os.Build;

public final class DeviceInfo {
    private static volatile String lastAppVersion = "";

    private DeviceInfo() {
    }

    public static String getAppVersion(Context context) {
        lastAppVersion = AppInfo.getVersionName(context);
        return lastAppVersion;
    }

    /** The app version last read, for callers without a context; "" before any. */
    public static String getDefaultAppVersion() {
        return lastAppVersion;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getSystemVersion(Context context) {
        return getOsVersion();
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return DeviceCollector.getModel();
    }
}
