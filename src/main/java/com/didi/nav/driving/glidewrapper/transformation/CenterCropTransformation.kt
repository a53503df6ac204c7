/*
 * Bitmap transformation that sets its transformation type to 0 when constructed.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        setTransformationType(0)
    }
}
