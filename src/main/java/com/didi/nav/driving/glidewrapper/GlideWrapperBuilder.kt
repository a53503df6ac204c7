package com.didi.nav.driving.glidewrapper

/**
 * The image loader's entry for one screen: what a GlideWrapperProvider pauses and resumes.
 */
open class GlideWrapperBuilder
