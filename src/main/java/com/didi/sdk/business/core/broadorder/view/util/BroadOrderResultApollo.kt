/*
 * Exposes a static check, callable from Java, that reads an Apollo toggle to decide whether
 * result-notification performance tracking runs, passing false as its default.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloService

/**
 * 播单结果通知性能埋点 Apollo 开关
 */
object BroadOrderResultApollo {

    private const val TAG = "BroadOrderResultApollo"

    /**
     * 是否允许埋点 true：允许
     */
    @JvmStatic
    fun allowTrack(): Boolean =
        ApolloService.getInstance().getToggle("hhdriver_broadorder_result_notify_perf_track", false)
            .isEnabled()

}
