/*
 * Carries one saved address to delete and builds its request map by putting delete-specific keys
 * over the shared base map from CommonParam.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String address;
    public int cityId;
    public String displayName;
    public double lat;
    public double lng;
    public int placeType;
    public String poiId;
    public String srcTag;
    public String passengerId;

    public Map<String, Object> buildDeleteParams(Context ctx) {
        // Built from the base map, so any key put below replaces the base value of the same name.
        Map<String, Object> params = buildBaseParams(ctx);
        params.put("api_version","1.0.1");

        //user info
        params.put("passenger_id", passengerId);
        // The base map already holds a non-empty userId, so this chain only changes the result
        // through the fallback: with userId "" and passengerId "p1", user_id becomes "p1".
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }

        //delete address info
        params.put("displayname", displayName);
        // These are put as they stand, so unset coordinates go out as 0.0 and unset strings as
        // null.
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
