package com.didichuxing.tracklib.util;

import android.util.Log;

/**
 * Debug log of the track library.
 */
public class TrackLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
