/*
 * Process-wide singleton that writes debug lines to Logcat; the nested holder class creates the
 * one instance on the first getInstance call.
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * Debug log of the performance tools.
 */
public class Logger {

    public void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static Logger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Logger INSTANCE = new Logger();
    }

    private Logger() {
    }
}
