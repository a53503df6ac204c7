/*
 * Sends analytics events through OmegaSDK. The general track path adds passenger and city
 * identifiers from the common params to the caller's map, while trackBindError picks an event name
 * from a business id and sends only the error message.
 */
package com.didi.payment.sign.autopay;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.omega.OmegaCommonParams;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignStatTracker {

    public static void track(Context context, String event) {
        // A fresh HashMap is passed because the overload below writes into whatever map it
        // receives.
        track(context, event, new HashMap<String, Object>());
    }

    public static void track(Context context, String event, Map<String, Object> params) {

        Map commonMap =OmegaCommonParams.getCommonParams(context);

        // The caller's map is changed in place, so after the call it also holds these two entries.
        params.put(TrackKeys.ParamKeys.passengerId, commonMap.get(OmegaCommonParams.KEY_UID));

        params.put(TrackKeys.ParamKeys.cityId, commonMap.get(OmegaCommonParams.KEY_CITY_ID));

        OmegaSDK.trackEvent(event, params);
    }

    // Reports a bind failure only for channels that have a matching error event.
    public static void trackBindError(int bizId, String errMsg){
        String eventId = null;
        // Ids 133 and 194 both give the WeChat event and 134 gives the Alipay one; any other id
        // leaves eventId null, and the isEmpty check then skips sending.
        switch (bizId) {
            case 194:
                eventId = TrackKeys.EventKeys.wechatBindError;
                break;
            case 133:
                eventId = TrackKeys.EventKeys.wechatBindError;
                break;
            case 134:
                eventId = TrackKeys.EventKeys.alipayBindError;
                break;
        }

        if (!TextUtils.isEmpty(eventId)) {
            Map<String, Object> param = new HashMap<>();
            param.put("errMsg", errMsg);
            OmegaSDK.trackEvent(eventId, "", param);
        }
    }
}
