/*
 * Base for download chain links: it keeps the next link and builds a result by applying a lambda
 * to a new BundleDownloadResult.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult

/**
 * 下载链的抽象类
 */
abstract class AbsDownloadChain : DownloadChain {
    var nextChain: DownloadChain? = null

    /**
     * Returns the link passed in, not this, so calls can be chained along the list.
     */
    override fun setNext(chain: DownloadChain): DownloadChain {
        nextChain = chain
        return chain
    }

    override fun getNext(): DownloadChain? {
        return nextChain
    }

    fun getChainResult(result: BundleDownloadResult.() -> Unit): BundleDownloadResult {
        val resultData = BundleDownloadResult()
        result(resultData)
        return resultData
    }
}
