package com.kf.universal.base.log;

import android.util.Log;

/**
 * The pay module's log: d for debug lines, fi for lines kept at info level.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void fi(String tag, String msg) {
        Log.i(tag, msg);
    }
}
