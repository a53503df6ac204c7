package com.draberio.bundle.manager.model

/**
 * The bundle server's answer to a fetch: code 0 with the bundle in data, or another code.
 */
class BundleResponse(
    var code: Int = -1,
    var data: DRNBundle? = null,
)
