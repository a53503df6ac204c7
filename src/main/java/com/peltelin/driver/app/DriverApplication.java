/*
 * Runs at each process start. It stores the application as a static context, then hands it to the
 * SDKs and starts module set-up in a fixed order.
 */
package com.peltelin.driver.app;

import android.app.Application;
import android.content.Context;

import com.didi.tools.performance.config.LaunchConfig;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.draberio.bundle.manager.BundleManager;
import com.draberio.bundle.manager.BundleSdkParams;
import com.didi.sdk.foundation.push.PushDispatcher;
import com.didi.sdk.tools.utils.ktx.GlobalContext;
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
        // Set before any module starts, so getAppContext, which PkgDownloadProviderImpl reads,
        // already returns this application.
        sAppContext = this;
        SwarmUtil.setApplication(this);
        GlobalContext.setApplication(this);
        LaunchConfig.getInstance().init(this);
        // The params are left at their defaults, an empty asset bundle list.
        BundleManager.INSTANCE.init(this, new BundleSdkParams());
        PushDispatcher.ready();
        // From here on the stack manager receives the lifecycle events of every activity created
        // in this process.
        registerActivityLifecycleCallbacks(ActivityStackManager.getInstance());
        MemoryDetectManager.startMemoryMonitor();
    }
}
