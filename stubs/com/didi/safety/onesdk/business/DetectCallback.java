/*
 * Stand-in for the verification framework (onesdk): where detection reports its outcome.
 */
package com.didi.safety.onesdk.business;

import com.didi.safety.onesdk.ResultCode;

import org.json.JSONObject;

public interface DetectCallback {
    void onDetectSuccess(JSONObject data);

    void onDetectFailed(int code, String msg, JSONObject data);

    /** Ends the verification with this result. */
    void deliverResult(ResultCode code, JSONObject data);
}
