package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;

import com.didi.tools.performance.config.LaunchConfig;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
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
        SwarmUtil.setApplication(this);
        LaunchConfig.getInstance().init(this);
        BundleManager.INSTANCE.init(this, new BundleSdkParams());
    }
}
