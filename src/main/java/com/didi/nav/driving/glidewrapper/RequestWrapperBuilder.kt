package com.didi.nav.driving.glidewrapper

/**
 * One image request, whose result is of type [R]: what a GlideWrapperProvider runs.
 */
open class RequestWrapperBuilder<R>
