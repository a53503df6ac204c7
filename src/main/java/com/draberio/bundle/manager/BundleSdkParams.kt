package com.draberio.bundle.manager

import com.didi.drn.download.pkg.model.AssetBundleModel

/**
 * The parameters the host app hands to the bundle SDK at init.
 */
class BundleSdkParams {
    /**
     * Base URL of the bundle server, an app setting. The code names no host, so it is empty until
     * the app sets it, and no bundle is fetched while it is empty.
     */
    var bundleServerUrl: String = ""

    /**
     * Bundles the app ships in its assets, installed at init when no version of them is there.
     */
    var assetBundles: List<AssetBundleModel> = emptyList()
}
