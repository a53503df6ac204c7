package com.draberio.bundle.manager.model

/**
 * A bundle as the bundle server describes it: name, version and the URL of its zip.
 */
data class DRNBundle(
    var name: String = "",
    var version: String = "",
    var url: String = "",
)
