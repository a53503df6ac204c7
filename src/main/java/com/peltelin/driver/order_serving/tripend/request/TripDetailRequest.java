/*
 * Builds the trip/detail query parameters and sends them as a GET through DriverServer, whose
 * callback runs on the main thread.
 */
package com.peltelin.driver.order_serving.tripend.request;

import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse;
import com.peltelin.driver.util.DriverServer;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads a trip's detail from the server.
 */
public class TripDetailRequest {
    public void requestTripDetail(String oid, String travelId, boolean notFirstScene, boolean thirdScene,
                                  NetRequestCallback<NTripDetailResponse> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        // travel_id is left out when null, and the flags go as 1/0; for example, true and false
        // give not_first_scene=1 and third_scene=0.
        if (travelId != null) {
            params.put("travel_id", travelId);
        }
        params.put("not_first_scene", notFirstScene ? 1 : 0);
        params.put("third_scene", thirdScene ? 1 : 0);
        DriverServer.get("trip/detail", params, NTripDetailResponse.class, callback);
    }
}
