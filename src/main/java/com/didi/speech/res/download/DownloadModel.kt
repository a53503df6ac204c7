package com.didi.speech.res.download

/**
 * One speech resource to download, as listed in the remote config's resList. Every field has a
 * default, so Gson fills a missing one with it.
 */
data class DownloadModel(
    var resType: String = "",
    var version: Int = 0,
    var url: String = "",
    var md5: String = ""
)
