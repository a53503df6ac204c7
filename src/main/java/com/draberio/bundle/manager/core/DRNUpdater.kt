/*
 * Checks one bundle for an update: fetches its record, then loads the returned name and version,
 * only logging the result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.util.BundleLogger
import com.draberio.bundle.manager.repo.BundleRepository

object DRNUpdater {
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val repo = BundleRepository()
        val response = repo.fetchBundle(bundleName, "")
        // A null response or non-zero code stops here, so nothing is loaded.
        if (response == null || response.code != 0) {
            BundleLogger.warning("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }
        val bundle = response.data
        if (bundle != null) {
            BundleLoader.load(bundle.name, bundle.version, false) {
                BundleLogger.info("bundle异步更新结果，${it}")
            }
        }
    }
}
