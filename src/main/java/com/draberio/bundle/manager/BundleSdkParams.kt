package com.draberio.bundle.manager

import com.didi.drn.download.pkg.model.AssetBundleModel

/**
 * The parameters the host app hands to the bundle SDK at init.
 */
class BundleSdkParams {
    /**
     * Bundles the app ships in its assets, installed at init when no version of them is there.
     */
    var assetBundles: List<AssetBundleModel> = emptyList()
}
