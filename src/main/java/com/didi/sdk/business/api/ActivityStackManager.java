/*
 * Tracks the app's activities as weak references in one list, oldest first and the most recently
 * created or resumed last. Creating or resuming an activity moves it to the end, destroying it
 * removes it, and each removal also drops references the GC has cleared. getTopActivity reads from
 * the end, so it returns the last activity created or resumed that is still alive. All access to
 * the list is synchronized on the single instance.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in order, the last resumed on top. The application registers it
 * as its activity lifecycle callbacks.
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    /**
     * Weak references keep the list from holding activities in memory after they are gone.
     */
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Skips cleared references from the end. Returns null when no live activity is left.
     */
    public synchronized Activity getTopActivity() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Walks backward so removing an index doesn't shift the entries not yet checked. Every match
     * and every cleared reference goes.
     */
    private synchronized void remove(Activity activity) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity item = stack.get(i).get();
            if (item == null || item == activity) {
                stack.remove(i);
            }
        }
    }

    /**
     * Removing first keeps an activity in the list once. With [A, B], resuming A gives [B, A]. The
     * nested call to remove is allowed because Java monitors are reentrant.
     */
    private synchronized void putOnTop(Activity activity) {
        remove(activity);
        stack.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        putOnTop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Resuming moves the activity back to the top even if it was already in the list.
        putOnTop(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        remove(activity);
    }
}
