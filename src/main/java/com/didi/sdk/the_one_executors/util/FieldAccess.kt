/*
 * Reads a field reflectively, logging and returning null instead of throwing on any failure.
 */
package com.didi.sdk.the_one_executors.util

fun getFieldSafe(obj: Any, fieldName: String, isPrivate: Boolean = false): Any? {
    return try {
        // getDeclaredField sees only fields declared on the object's own class, not inherited
        // ones.
        obj.javaClass.getDeclaredField(fieldName).apply {
            if (isPrivate) {
                isAccessible = true
            }
        }.get(obj)
    } catch (e: Exception) {
        LogUtil.e("getFieldSafe error on $obj $fieldName")
        null
    }
}
