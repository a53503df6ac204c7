package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.business.api.ActivityStackManager;
import com.peltelin.driver.util.MemoryDetectManager;

/**
 * The driver app's start, named in the manifest: keeps the application context and calls the
 * start-up entries of the modules.
 */
public class DriverApplication extends Application {

    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = this;
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        MemoryDetectManager.startMemoryMonitor();
    }
}
