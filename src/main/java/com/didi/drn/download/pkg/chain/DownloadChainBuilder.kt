/*
 * Assembles links into a singly linked chain and returns the head link.
 */
package com.didi.drn.download.pkg.chain

class DownloadChainBuilder {
    private var firstChain: DownloadChain? = null

    fun addChain(chain: DownloadChain): DownloadChainBuilder {
        var tempChain = firstChain
        if (tempChain == null) {
            firstChain = chain
        } else {
            // Walks from the head to the current tail on every add, so the new link always goes
            // last.
            while (tempChain?.getNext() != null) {
                tempChain = tempChain.getNext()
            }
            tempChain?.setNext(chain)
        }
        return this
    }

    fun build(): DownloadChain {
        return firstChain ?: throw IllegalStateException("没有下载链.")
    }
}
