/*
 * Declares what an image-loading backend must supply: sending a RequestWrapperBuilder request into
 * an ImageView or a TargetWrapper, preloading it with no target, and pausing or resuming requests
 * for a GlideWrapperBuilder.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didi.nav.driving.glidewrapper.target.TargetWrapper
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * The annotation lets an implementation of this interface be provided separately.
 */
@ServiceProviderInterface
interface GlideWrapperProvider {

    /**
     * 发送请求的方法
     */

    fun <R> into(requestBuilder: RequestWrapperBuilder<R>, imageView: ImageView)

    fun <R> into(builder: RequestWrapperBuilder<R>, targetWrapper: TargetWrapper<R>)


    fun <R> preload(builder: RequestWrapperBuilder<R>)


    fun resumeRequests(builder: GlideWrapperBuilder)


    fun pauseRequests(builder: GlideWrapperBuilder)

}
