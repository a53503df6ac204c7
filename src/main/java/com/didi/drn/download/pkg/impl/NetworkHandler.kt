/*
 * A download-chain link that fetches the bundle zip over HTTP. It writes the response body to a
 * cache file named after the bundle's name and version, stores that file on the request and calls
 * the next link. A response other than 200, or any exception on the way, ends the chain with a
 * failed result logged through failure.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.util.DRNLog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the model's zip over HTTP into the cache dir for the links after it.
 */
class NetworkHandler : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val request = chainRequest as DownloadRequest
        val model = request.getDownloadModel()!!
        // For name "home" and version "1.2" the file is "<cache dir>/drn_home_1.2.zip".
        val zip = File(request.getContext()!!.cacheDir, "drn_${model.getName()}_${model.getVersion()}.zip")
        try {
            val connection = URL(model.getUrl()).openConnection() as HttpURLConnection
            // Connect and read each get their own 15-second limit, so a slow download can take
            // longer than 15 seconds in all.
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                // Reading the response code sends the request. A timeout or refused connection
                // throws here and ends in the catch below.
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    // Returning inside the try still runs the finally, so the connection is closed
                    // on this path too.
                    return failure("download of ${model.getUrl()} failed: HTTP $code")
                }
                connection.inputStream.use { input -> zip.outputStream().use { input.copyTo(it) } }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Drops a partly written zip so no later run reads it.
            zip.delete()
            return failure("download of ${model.getUrl()} failed: $e")
        }
        request.setZipFile(zip)
        return getNext()?.handle(request) ?: getChainResult { setMsg("no link after the download") }
    }

    /**
     * Logs the error and returns a failed result carrying it as the message.
     */
    private fun failure(error: String): BundleDownloadResult {
        DRNLog.e(error)
        return getChainResult {
            setSuccess(false)
            setMsg(error)
        }
    }

    private companion object {
        /**
         * 15,000 ms, that is 15 seconds.
         */
        const val TIMEOUT_MILLIS = 15_000
    }
}
