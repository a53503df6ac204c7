package com.didi.sdk.log;

import android.util.Log;

/**
 * Hands out loggers that write to the Android log under their tag.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        /** The message, formatted with String.format when arguments are given. */
        public void info(String msg, Object... args) {
            Log.i(tag, args == null || args.length == 0 ? msg : String.format(msg, args));
        }
    }
}
