/*
 * Loads a bundle by passing a DownloadRequest through a chain of handlers, inside a coroutine
 * started in GlobalScope on the IO dispatcher combined with the context from
 * DownloadCoroutineContext. The caller gets a Deferred and awaits it for the BundleDownloadResult.
 * Each call builds its own chain and request.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.chain.DownloadChainBuilder
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.impl.AssetHandler
import com.didi.drn.download.pkg.impl.CacheHandler
import com.didi.drn.download.pkg.impl.CheckParamsHandler
import com.didi.drn.download.pkg.impl.NetworkHandler
import com.didi.drn.download.pkg.impl.UnzipHandler
import com.didi.drn.download.pkg.utils.DownloadCoroutineContext
import com.didi.drn.download.pkg.utils.PathUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

object BundleDownloadManager {

    /**
     * Marks the request as coming from assets and copies the bundle id, name and version into a
     * new DownloadModel. The value returned by chain.handle becomes the Deferred's result.
     */
    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> = GlobalScope.async(Dispatchers.IO + DownloadCoroutineContext.get()) {
        val chain = DownloadChainBuilder()
            .addChain(AssetHandler())
            .addChain(UnzipHandler())
            .build()

        val request = DownloadRequest()
        request.setContext(context)
        request.setFromAsset(true)
        request.setBundleId(assetBundleModel.getBundleId())

        val downloadModel = DownloadModel()
        downloadModel.setName(assetBundleModel.getName())
        downloadModel.setVersion(assetBundleModel.getVersion())
        request.setDownloadModel(downloadModel)

        chain.handle(request)
    }

    /**
     * The caller's DownloadModel goes into the request as is, with no bundle id or asset flag set.
     * Handlers are added in the order CheckParams, Cache, Network, Unzip.
     */
    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> = GlobalScope.async(Dispatchers.IO + DownloadCoroutineContext.get()) {
        val chain = DownloadChainBuilder()
            .addChain(CheckParamsHandler())
            .addChain(CacheHandler())
            .addChain(NetworkHandler())
            .addChain(UnzipHandler())
            .build()

        val request = DownloadRequest()
        request.setContext(context)
        request.setDownloadModel(downloadModel)
        chain.handle(request)
    }

    /**
     * Passes the context straight to PathUtils.
     */
    fun getDRNBundlesPath(context: Context) = PathUtils.getDRNBundlesPath(context)

}
