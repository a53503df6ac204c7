package com.draberio.bundle.manager.model

/**
 * What a get or load answers: a [com.draberio.bundle.manager.core.GetBundleStatus] code, a
 * message, and on success the bundle's directory and version.
 */
data class BundleResult(
    var status: Int = 0,
    var message: String = "",
    var path: String? = null,
    var version: String? = null,
)
