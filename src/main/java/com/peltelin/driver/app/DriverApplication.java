package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;

import com.draberio.bundle.manager.BundleManager;
import com.draberio.bundle.manager.BundleSdkParams;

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
        BundleManager.INSTANCE.init(this, new BundleSdkParams());
    }
}
