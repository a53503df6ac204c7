/*
 * Constrains annotated ints to the permission-category constants 1 to 5, checked by lint in source
 * only.
 */
package com.didi.sdk.business.api.model

import androidx.annotation.IntDef

@Target(AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FIELD,
        AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@IntDef(PermissionCategoryDef.PHONE_INFO, PermissionCategoryDef.CAMERA, PermissionCategoryDef.LOCATION,PermissionCategoryDef.CALENDAR,PermissionCategoryDef.SDCARD)
annotation class PermissionCategoryDef {
    companion object {
        /**
         * 权限组 5种
         */
        const val PHONE_INFO = 1
        const val CAMERA = 2
        const val LOCATION = 3
        const val CALENDAR = 4
        const val SDCARD = 5
    }
}
