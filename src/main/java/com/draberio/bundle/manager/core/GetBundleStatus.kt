/*
 * Result codes of a bundle get or load; 0 is success.
 */
package com.draberio.bundle.manager.core

enum class GetBundleStatus(private val code: Int) {
    Success(0),
    MissParams(1),
    FetchFailed(2),
    DownloadFailed(3);

    fun status(): Int = code
}
