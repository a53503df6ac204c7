package com.peltelin.driver.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import com.peltelin.driver.app.DriverApplication;

/**
 * Memory figures of the app and the device.
 */
public final class MemoryUtil {
    private MemoryUtil() {
    }

    /** The app's memory in use (its total PSS), in KB. */
    public static long getAppConsumedMemory() {
        Debug.MemoryInfo info = new Debug.MemoryInfo();
        Debug.getMemoryInfo(info);
        return info.getTotalPss();
    }

    /** The device's available memory, in bytes. */
    public static long getAvailableMemory() {
        ActivityManager.MemoryInfo info = systemMemoryInfo();
        return info == null ? 0 : info.availMem;
    }

    /** The device's total memory, in bytes. */
    public static long getTotalMemory() {
        ActivityManager.MemoryInfo info = systemMemoryInfo();
        return info == null ? 0 : info.totalMem;
    }

    private static ActivityManager.MemoryInfo systemMemoryInfo() {
        ActivityManager manager = (ActivityManager) SystemServiceUtil.getSystemService(
                DriverApplication.getAppContext(), Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info;
    }
}
