package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.log.Logger;

/**
 * The safety-mode component that LaunchConfig starts in the main process; it keeps the
 * application context.
 */
public class SafetyScheme {

    private Context appContext;

    public void init(Context context) {
        appContext = context.getApplicationContext();
        Logger.getInstance().log("runtime-page ", "SafetyScheme init " + appContext.getPackageName());
    }

    public static SafetyScheme getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SafetyScheme INSTANCE = new SafetyScheme();
    }

    private SafetyScheme() {
    }
}
