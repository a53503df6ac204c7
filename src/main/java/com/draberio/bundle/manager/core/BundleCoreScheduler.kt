package com.draberio.bundle.manager.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Checks every installed bundle for an update after a delay. A new schedule replaces a pending
 * one, so the start and the app coming to the foreground give one check.
 */
object BundleCoreScheduler {
    const val DEFAULT_DELAY_MILLIS = 60_000L

    private var pending: Job? = null

    @Synchronized
    fun schedule(delayMillis: Long = DEFAULT_DELAY_MILLIS) {
        pending?.cancel()
        pending = GlobalScope.launch(Dispatchers.IO) {
            delay(delayMillis)
            for (bundleName in BundleCoreRegistry.names()) {
                DRNUpdater.checkUpdateSingleBundle(bundleName)
            }
        }
    }
}
