package com.didi.nav.driving.glidewrapper.exception

/**
 * Why an image request failed; handed to RequestWrapperListener.onLoadFailed.
 */
class GlideWrapperException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
