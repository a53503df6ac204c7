/*
 * Sends a tracking event when Bluetooth collection times out, with collect type and timeout
 * seconds as attributes.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.OmegaTracker

object SafetyCollectOmegaUtil {

    /**
     * hh_safety_collect_timeout_bt
     *
     * bt采集超时事件
     *
     * @param collectType 采集类型
     * @param timeoutSecond 超时时长
     */
    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        // Event name and keys are literal; renaming them changes what is reported.
        OmegaTracker.getInstance().trackEvent("hh_safety_collect_timeout_bt", mapOf(
            "collect_type" to collectType,
            "timeout_second" to timeoutSecond
        ))
    }
}
