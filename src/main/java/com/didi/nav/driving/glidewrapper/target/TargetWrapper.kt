package com.didi.nav.driving.glidewrapper.target

/**
 * Where a GlideWrapperProvider delivers a request's result of type [R] besides an ImageView.
 */
interface TargetWrapper<R>
