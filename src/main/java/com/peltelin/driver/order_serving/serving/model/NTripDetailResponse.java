/*
 * Trip detail response whose nested data holds the trip's EvaluateInfo; either field is null when
 * not set.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.EvaluateInfo;

/**
 * The server's trip detail.
 */
public class NTripDetailResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public EvaluateInfo evaluateInfo;
    }
}
