/*
 * Marks ints that lint requires to be one of the two pay-theme constants below.
 */
package com.didi.sdk.business.api.model

import androidx.annotation.IntDef

@Target(AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@IntDef(PayThemeDef.HH, PayThemeDef.KF)
annotation class PayThemeDef {
    companion object {
        /**
         * Values start at 1, so 0 is not accepted.
         */
        const val HH = 1
        const val KF = 2
    }
}
