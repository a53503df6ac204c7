/*
 * Stand-in for the device-info collector's app facts: read from the package manager.
 */
package com.didichuxing.security.safecollector;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    private AppInfo() {
    }

    /** The app's package name, which is also its main process name. */
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** The app's version name, or "" when the package manager doesn't know it. */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
