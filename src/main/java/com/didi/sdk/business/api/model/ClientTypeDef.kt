/*
 * Limits annotated parameters, fields and return values to the three client-type constants below.
 */
package com.didi.sdk.business.api.model

import androidx.annotation.IntDef

@Target(AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
/**
 * Source retention means lint checks only; nothing survives at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@IntDef(ClientTypeDef.CLIENT_TYPE_HH, ClientTypeDef.CLIENT_TYPE_HXZ, ClientTypeDef.CLIENT_TYPE_KQ)
annotation class ClientTypeDef {

    companion object {
        const val CLIENT_TYPE_HH = 0
        const val CLIENT_TYPE_HXZ = 1
        const val CLIENT_TYPE_KQ = 2
    }
}
