package com.draberio.bundle.manager.util

import com.draberio.bundle.manager.model.BundleResult

/**
 * Builds a [BundleResult] with [block] and hands it to this callback.
 */
fun ((BundleResult) -> Unit).report(block: BundleResult.() -> Unit) {
    this(BundleResult().apply(block))
}
