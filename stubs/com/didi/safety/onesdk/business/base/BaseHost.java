/*
 * Stand-in for the verification framework (onesdk): the screen host that shows a strategy's pages.
 */
package com.didi.safety.onesdk.business.base;

import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.BusinessStrategy;

import org.json.JSONObject;

public interface BaseHost {
    BusinessStrategy getBusiness();

    /** Leaves the guide page for the detect page and starts detection. */
    void startDetect();

    /** The verification ended with this result. */
    void finishWithResult(ResultCode code, JSONObject data);
}
