/*
 * Writes a message to the Android log at debug level under the caller's tag.
 */
package com.didi.sdk.map.mappoiselect.util;

import android.util.Log;

public class LogUtil {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
