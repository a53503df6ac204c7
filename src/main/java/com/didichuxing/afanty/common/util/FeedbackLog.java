/*
 * Thin wrapper over android.util.Log that tags every message with the shared feedback log tag.
 */
package com.didichuxing.afanty.common.util;

import android.util.Log;

public class FeedbackLog {

    public static void info(String msg) {
        Log.i(FeedbackKeys.LOG_TAG, msg);
    }

    public static void error(String msg) {
        Log.e(FeedbackKeys.LOG_TAG, msg);
    }
}
