/*
 * Bitmap transformation that sets type 1 and keeps the given radius.
 */
package com.didi.nav.driving.glidewrapper.transformation

class RoundRectTransformation(val radius: Int) : BitmapTransformationWrapper() {
    init {
        setTransformationType(1)
    }
}
