package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

/**
 * 监听事件
 * <R> 泛型
 */
interface RequestWrapperListener<R> {

    // 成功回调
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean

    // 失败回调
    fun onLoadFailed(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
