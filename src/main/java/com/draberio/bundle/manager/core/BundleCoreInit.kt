/*
 * Goes through the shipped asset bundles in list order and skips any name the registry already
 * holds. It installs the rest one at a time, awaiting each, and records the version of each
 * success so later loads find it.
 */
package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.util.BundleLogger

/**
 * Installs the bundles the app ships in its assets ([com.draberio.bundle.manager.BundleSdkParams.assetBundles])
 * that have no installed version yet.
 */
class BundleCoreInit {
    suspend fun start() {
        for (asset in BundleManager.commonParams.assetBundles) {
            if (BundleCoreRegistry.installedVersion(asset.getName()) != null) {
                continue
            }
            val result = BundleDownloadManager.handleAssetBundle(BundleManager.context, asset).await()
            if (result.isSuccess()) {
                BundleCoreRegistry.record(asset.getName(), asset.getVersion())
            } else {
                BundleLogger.warning("asset bundle ${asset.getBundleId()} not installed: ${result.getMsg()}")
            }
        }
    }
}
