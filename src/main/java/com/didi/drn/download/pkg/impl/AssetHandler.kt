/*
 * A download-chain link that fetches the bundle from the APK's assets instead of the network. It
 * streams the asset into a cache file, records that file on the request with setZipFile and hands
 * the same request to the next link. If the asset can't be read, it deletes the partial copy, logs
 * and returns a failed result, so no later link runs.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.util.DRNLog
import java.io.File
import java.io.IOException

/**
 * Copies the bundle's zip, `<bundleId>.zip` in the app's assets, into the cache dir for the links
 * after it.
 */
class AssetHandler : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val request = chainRequest as DownloadRequest
        // A request without a context throws here rather than giving a failed result.
        val context = request.getContext()!!
        val assetName = "${request.getBundleId()}.zip"
        // For bundle id "home" the copy is "<cache dir>/drn_asset_home.zip", so a second run for
        // the same id overwrites the same file.
        val zip = File(context.cacheDir, "drn_asset_$assetName")
        try {
            context.assets.open(assetName).use { input -> zip.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            // Without this, a half-written zip would stay in the cache dir.
            zip.delete()
            val error = "asset bundle $assetName not read: $e"
            DRNLog.e(error)
            return getChainResult {
                setSuccess(false)
                setMsg(error)
            }
        }
        request.setZipFile(zip)
        // With no next link, the result carries only this message.
        return getNext()?.handle(request) ?: getChainResult { setMsg("no link after the asset copy") }
    }
}
