/*
 * Entry point for a bundle SDK. init stores the context and parameters in shared lateinit fields
 * and attaches a process lifecycle observer, then registers, starts and schedules the core on a
 * background coroutine. Nothing may read these fields before init. Each lookup makes a new
 * BundleLoader and passes the caller's callback straight through.
 */
package com.draberio.bundle.manager

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.didi.drn.download.pkg.BundlePathProvider
import com.draberio.bundle.manager.core.BundleCoreInit
import com.draberio.bundle.manager.core.BundleCoreRegistry
import com.draberio.bundle.manager.core.BundleCoreScheduler
import com.draberio.bundle.manager.core.BundleLoader
import com.draberio.bundle.manager.lifecycle.BundleLifecycleObserver
import com.draberio.bundle.manager.model.BundleResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object BundleManager {
    /**
     * Reading this before init throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    internal lateinit var commonParams: BundleSdkParams
    fun init(context: Context, bundleSDKParams: BundleSdkParams) {
        this.context = context
        commonParams = bundleSDKParams
        // Lifecycle observers must be added on the main thread, so init must be called from there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(BundleLifecycleObserver())
        // Background setup: register, run the suspending init, then schedule with the default delay.
        GlobalScope.launch {
            BundleCoreRegistry.register()
            BundleCoreInit().start()
            BundleCoreScheduler.schedule()
        }
    }

    fun getBundle(bundleName: String, callback: (BundleResult?) -> Unit) {
        BundleLoader().getBundle(bundleName, callback = callback)
    }

    /**
     * Uses the context passed in rather than the stored one, so it works before init.
     */
    fun getBundlesPath(context: Context): String {
        return BundlePathProvider.getBundlesPath(context)
    }

    fun getBaseBundle(callback: (BundleResult?) -> Unit) {
        BundleLoader().getBaseBundle(callback)
    }
}
