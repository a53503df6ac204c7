package com.didi.sdk.business.core.carstatus.api.interfaces

/**
 * A fun interface, so Kotlin callers can pass a lambda that takes the success flag.
 */
fun interface IDiFaceVerifyResultCallback {
    /**
     * 结果回调
     *
     * @param success true:认证成功
     */
    fun onResult(success: Boolean)
}
