/*
 * Builds the parameter map for the new-dispatch popup tracking event described below and sends it
 * through the Omega tracking service.
 */
package com.didi.sdk.business.core.dispatch.helper

import com.didi.sdk.business.api.OmegaService
import com.didi.sdk.tools.utils.TextUtil

object DispatchOmegaReporter {

    /*
        hh_receive_msg_sw
        新弹窗埋点
        1.dispatch_id 新订单id
        2.dispatch_status 新订单状态
        3.is_filter :0-未拦截（调起弹窗），1-拦截
        4.current_dispatch_id 非必填 当前订单id
        5.current_dispatch_status  非必填 当前订单状态
     */
    fun report(dispatchId: String?, dispatchStatus: Int?, isFilter: Int, currentDispatchId: String?, currentDispatchStatus: Int?) {
        val map = HashMap<String, Any?>()
        map["dispatch_id"] = dispatchId
        map["dispatch_status"] = dispatchStatus
        map["is_filter"] = isFilter
        // The two optional fields are added only when present, so the event leaves those keys out
        // rather than sending null. dispatch_id and dispatch_status, by contrast, are always put,
        // even when null.
        if (!TextUtil.isEmpty(currentDispatchId)) {
            map["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            map["current_dispatch_status"] = currentDispatchStatus
        }
        OmegaService.getInstance().trackEvent("hh_receive_msg_sw", map)
    }

}
