/*
 * Restricts annotated ints to the permission client types HH and KF, checked only by lint.
 */
package com.didi.sdk.business.api.model

import androidx.annotation.IntDef

@Target(AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@IntDef(PermissionClientTypeDef.HH,PermissionClientTypeDef.KF)
annotation class PermissionClientTypeDef {

    companion object {
        //用于权限
        const val HH = 1
        const val KF = 2
    }
}
