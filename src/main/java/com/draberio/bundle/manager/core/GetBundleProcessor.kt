/*
 * Gets a bundle by name, or the fixed drn-base bundle, by handing off to BundleLoader with an
 * empty version, the flag true and the caller's callback.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.util.report
import com.draberio.bundle.manager.model.BundleResult

class GetBundleProcessor {
    /**
     * 获取bundle
     */
    public fun getBundle(bundleName: String, callback: (BundleResult) -> Unit) {
        // An empty name is reported through the callback instead of loading.
        if (bundleName.isEmpty()) {
            callback.report {
                status = GetBundleStatus.MissParams.status()
                message = "bundleName是空"
            }
            return
        }
        BundleLoader.load(bundleName = bundleName, bundleVersion = "", true, callback)
    }

    /**
     * 获取drnbase bundle
     */
    public fun getDRNBaseBundle(callback: (BundleResult) -> Unit) {
        val bundleName = "drn-base"
        BundleLoader.load(bundleName = bundleName, bundleVersion = "", true, callback)
    }
}
