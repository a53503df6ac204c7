/*
 * Contract for one link in a download chain of responsibility, which handles a request in a
 * coroutine and exposes its successor.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

/**
 * 下载责任链
 */
interface DownloadChain {

    fun setNext(chain: DownloadChain) : DownloadChain
    fun getNext() : DownloadChain?

    suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult
}
