/*
 * Reports analytics events through OmegaSDK.trackEvent and adds the current order's fields from
 * PayParamsStore to each event whenever pay params are stored.
 */
package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {

    /**
     * 打点上报，附带当前订单信息
     * 注意param key使用TrackingKeys中定义的
     *
     * @param eventKey 事件key
     */
    public static void track(String eventKey) {
        track(eventKey, null);
    }

    /**
     * 打点上报，附带当前订单信息
     * 注意param key使用TrackingKeys中定义的
     *
     * @param eventKey 事件key
     * @param params   打点参数
     */
    public static void track(String eventKey, Map<String, Object> params) {
        // When no pay params are stored, the caller's map is sent unchanged, and it may be null.
        UniversalPayParams payParams = PayParamsStore.instance.getPayParams();
        if (payParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            // These puts change the caller's map in place and overwrite any entries it already had
            // under these five keys, so a passed map must be mutable.
            params.put(TrackingKeys.OrderParamKeys.BUSINESS_ID, payParams.bid);
            params.put(TrackingKeys.OrderParamKeys.ORDER_ID, payParams.oid);
            params.put(TrackingKeys.OrderParamKeys.ORDER_STATUS, payParams.orderStatus);
            params.put(TrackingKeys.OrderParamKeys.CARLEVEL, payParams.carLevel);
            // 预付时source固定上报1
            params.put(TrackingKeys.OrderParamKeys.SOURCE, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventKey, params);
    }

}
