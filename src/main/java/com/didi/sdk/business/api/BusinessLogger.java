package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business SDK's logger: writes to the Android log.
 */
public class BusinessLogger {
    private static final String TAG = "BusinessLogger";
    private static final BusinessLogger INSTANCE = new BusinessLogger();

    public static BusinessLogger getLogger() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void infoWithTag(String tag, String msg) {
        Log.i(tag, msg);
    }
}
