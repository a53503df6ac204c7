/*
 * A download-chain link that skips the download when the bundle's version is already on disk. It
 * looks in "<bundles dir>/<name>/<version>"; if that dir holds any entry, it returns a success
 * with the dir's path and the message "cache", and the chain stops. Otherwise the request goes to
 * the next link.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.download.pkg.utils.PathUtils

/**
 * A bundle of that name and version already unzipped is the result; nothing is downloaded.
 */
class CacheHandler : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val request = chainRequest as DownloadRequest
        val model = request.getDownloadModel()!!
        val dir = PathUtils.getBundleDir(request.getContext()!!, model.getName(), model.getVersion())
        // list() is null when the dir doesn't exist, so a missing dir and an empty one both count
        // as not cached.
        if (!dir.list().isNullOrEmpty()) {
            return getChainResult {
                setSuccess(true)
                setPath(dir.absolutePath)
                setMsg("cache")
            }
        }
        return getNext()?.handle(request) ?: getChainResult { setMsg("no link after the cache") }
    }
}
