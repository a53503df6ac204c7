package com.didi.payment.base.omega;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * The common tracking params of the payment pages: the signed-in user's "uid" and the current
 * "city_id", read from the preferences where the app keeps them (null when not set).
 */
public class OmegaCommonParams {
    public static final String PREFS_NAME = "payment_common_params";
    public static final String KEY_UID = "uid";
    public static final String KEY_CITY_ID = "city_id";

    public static Map<String, Object> getCommonParams(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_UID, prefs.getString(KEY_UID, null));
        params.put(KEY_CITY_ID, prefs.getString(KEY_CITY_ID, null));
        return params;
    }
}
