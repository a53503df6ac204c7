package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business SDK's log service: writes to the Android log.
 */
public class LogService {
    private static final String TAG = "BusinessLog";
    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
