/*
 * Hands out one shared CoroutineName context for bundle-download coroutines.
 */
package com.didi.drn.download.pkg.utils

import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.CoroutineContext

object DownloadCoroutineContext {
    private val context = CoroutineName("drn-bundle-download")

    fun get(): CoroutineContext = context
}
