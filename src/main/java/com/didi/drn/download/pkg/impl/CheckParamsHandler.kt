/*
 * A download-chain link that checks the request before any work. It fails the chain, with a logged
 * message naming the values it saw, when the context or model is null or the model's name, version
 * or url is null or empty. A request that passes goes to the next link unchanged.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.chain.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.model.DownloadRequest
import com.didi.drn.util.DRNLog

/**
 * Stops the chain when the request has no context or its model lacks a name, version or url.
 */
class CheckParamsHandler : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val request = chainRequest as DownloadRequest
        val model = request.getDownloadModel()
        // An empty string counts as missing. The check looks at the url whatever isFromAsset says.
        if (request.getContext() == null || model == null || model.getName().isNullOrEmpty()
            || model.getVersion().isNullOrEmpty() || model.getUrl().isNullOrEmpty()) {
            // With a null model every field prints as "null". With version "" the text reads
            // "version=,".
            val error = "download params missing: name=${model?.getName()}, version=${model?.getVersion()}, url=${model?.getUrl()}"
            DRNLog.e(error)
            return getChainResult {
                setSuccess(false)
                setMsg(error)
            }
        }
        return getNext()?.handle(request) ?: getChainResult { setMsg("no link after the params check") }
    }
}
