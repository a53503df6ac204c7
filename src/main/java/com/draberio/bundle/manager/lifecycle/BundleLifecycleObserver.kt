package com.draberio.bundle.manager.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.draberio.bundle.manager.core.BundleCoreScheduler

/**
 * Schedules an update check each time the app comes to the foreground.
 */
class BundleLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            BundleCoreScheduler.schedule()
        }
    }
}
