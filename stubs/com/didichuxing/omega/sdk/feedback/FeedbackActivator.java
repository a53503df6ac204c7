/*
 * Stand-in for the feedback SDK's activator: the floating feedback menu is the SDK's own UI, which
 * is not shown here; loading it starts a fresh, empty dynamic menu.
 */
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

public final class FeedbackActivator {
    private FeedbackActivator() {
    }

    public static void loadDynamicMenu(Application application) {
        FloatingViewState.getInstance().clearDynamicMenuItem();
    }
}
