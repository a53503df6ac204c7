/*
 * Defines user role codes, passenger 1 and driver 2, under a source-retained annotation for
 * parameters, fields and functions.
 */
package com.didi.sdk.business.core.safety.collect.model.type

/**
 * 用户角色
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class UserType {
    companion object {
        /** 司机 */
        const val DRIVER = 2
        /** 乘客 */
        const val PSG = 1
    }
}
