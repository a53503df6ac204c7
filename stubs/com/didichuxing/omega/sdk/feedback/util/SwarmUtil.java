/*
 * Stand-in for the analytics SDK's holder of the application, set by the app at start-up.
 */
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

public final class SwarmUtil {
    private static Application sApplication;

    private SwarmUtil() {
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }
}
