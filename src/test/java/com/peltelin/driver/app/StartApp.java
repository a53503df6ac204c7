package com.peltelin.driver.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.push.PushDispatcher;
import com.didi.sdk.tools.utils.ktx.GlobalContext;
import com.didi.tools.performance.launch.LaunchStats;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.draberio.bundle.manager.BundleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: Robolectric creates DriverApplication from the manifest, as Android
 * does, and this prints what start-up did. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        assertSame(app, DriverApplication.getAppContext());
        assertSame(app, GlobalContext.getApplication());
        assertSame(app, SwarmUtil.getApplication());
        boolean configPushHandled = PushDispatcher.onPush(22, "{}");
        assertTrue(configPushHandled);
        System.out.println("DriverApplication started: " + app.getPackageName());
        System.out.println("launch data: " + LaunchStats.launchData);
        System.out.println("bundles dir: " + BundleManager.INSTANCE.getBundlesPath(app));
        System.out.println("push dispatch ready, config push (type 22) handled: " + configPushHandled);
    }
}
