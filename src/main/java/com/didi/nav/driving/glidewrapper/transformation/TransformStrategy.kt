/*
 * Defines a source-retained annotation for functions, fields and parameters that hold one of the
 * integer strategy codes listed in its companion.
 */
package com.didi.nav.driving.glidewrapper.transformation

@kotlin.annotation.MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
    kotlin.annotation.AnnotationTarget.FUNCTION,
    kotlin.annotation.AnnotationTarget.FIELD,
    kotlin.annotation.AnnotationTarget.VALUE_PARAMETER
)
annotation class TransformStrategy {
    companion object {
        /**
         * Codes run from -1 to 9 with 0 unused, and each value is a distinct plain Int.
         */
        const val CIRCLE_SHAPE = -1
        const val CENTER_INSIDE = 1
        const val CIRCLE_CROP = 2
        const val CENTER_CROP = 3
        const val OPTIONAL_CENTER_INSIDE = 4
        const val OPTIONAL_CIRCLE_CROP = 5
        const val FIT_CENTER = 6
        const val NONE = 7
        const val OPTIONAL_FIT_CENTER = 8
        const val OPTIONAL_CENTER_CROP = 9
    }
}
