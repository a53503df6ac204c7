/*
 * Extends the shared parameters for a pickup request and builds two separate maps.
 * buildLocationParams starts from the base map and adds the device location fields.
 * buildPoiInfoParams builds a new map that holds only the chosen POI, serialized to a JSON string,
 * plus the stored user-location session list when that feature is enabled. The two maps share no
 * entries, so a caller that needs both must merge them itself.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickupAdditionParam extends CommonParam {

    /**
     * Device location fields sent by buildLocationParams; they are separate from the
     * currentAddress inherited from CommonParam.
     */
    public float userLocLat;
    public float userLocLng;
    public float locAccuracy;
    public String locProvider;
    public double userLocTimestamp;
    public RpcPoi poiInfo;
    public String reqType;

    public static final String BUBBLE_PICKUP_TEXT = "bubble_pickup_text";

    public Map<String, Object> buildLocationParams(Context ctx) {
        // The puts below run after the base map is built, so user_loc_lat and user_loc_lng taken
        // from currentAddress are replaced by userLocLat and userLocLng, even when these are still
        // 0.
        Map<String, Object> params = buildBaseParams(ctx);
        // The base map already holds this same value, so this put leaves the map unchanged.
        params.put("api_version","1.0.1");

        //user location
        params.put("user_loc_lat", userLocLat);
        params.put("user_loc_lng", userLocLng);

        params.put("loc_accuracy", locAccuracy);
        // Unlike the base map's optional keys, these are put even when null.
        params.put("loc_provider", locProvider);
        params.put("user_loc_timestamp", userLocTimestamp);
        params.put("req_type", reqType);
        return params;
    }

    /**
     * Returns a fresh map without any base parameters, for example {"poi_info": "NULL"} when no
     * valid POI is set and the session list is disabled or empty.
     */
    public HashMap<String, Object> buildPoiInfoParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("poi_info", poiInfoToJson(poiInfo));
        // The session list is read before the enabled check, so the store is queried even when the
        // feature is off.
        String sessionList = com.sdk.poibase.location.UserLocSessionStore.getSessionList();
        // Attach the user location session list only when enabled and present
        if (PoiBaseConfig.isUserLocSessionEnabled() && !TextUtils.isEmpty(sessionList)) {
            params.put("user_loc_session_list", sessionList);
        }
        return params;
    }

    /**
     * Yields one of three strings: JSON object text when poiInfo has valid base info, the literal
     * "NULL" when poiInfo is null or its base info is invalid, and "" when a JSONException is
     * thrown, for example by a non-finite number.
     */
    private String poiInfoToJson(RpcPoi poiInfo) {
        JSONObject poi = new JSONObject();
        try {

            if (poiInfo != null && poiInfo.isBaseInfoValid()) {

                RpcPoiBaseInfo baseInfo = poiInfo.base_info;

                // JSONObject.put removes the key when the value is null, so null base-info fields
                // are simply absent from the JSON rather than written as null.
                poi.put("poi_id", baseInfo.poi_id);

                poi.put("displayname", baseInfo.displayname);

                poi.put("address", baseInfo.address);

                poi.put("addressAll", baseInfo.addressAll);

                poi.put("lat", baseInfo.lat);

                poi.put("lng", baseInfo.lng);

                poi.put("city_id", baseInfo.city_id);

                poi.put("city_name", baseInfo.city_name);

                poi.put("srctag", baseInfo.srctag);

                poi.put("coordinate_type", baseInfo.coordinate_type);

                // Some JSON keys differ from the field names: searchId goes out as req_search_id,
                // and walkDistance and walkTime go out as snake_case.
                poi.put("req_search_id", baseInfo.searchId);

                poi.put("walk_distance", baseInfo.walkDistance);

                poi.put("walk_time", baseInfo.walkTime);

                poi.put("confirm_pop_reason", baseInfo.confirmPopReason);

                poi.put("confirm_pop", baseInfo.confirmPop);

                poi.put("text_type", baseInfo.textType);

                poi.put("count_down_time", baseInfo.countDownTime);

                // start_bubble_info is written only when both extend_info and its startBubbleInfo
                // exist; inside it, bubble_top and bubble_bottom are each added only when present.
                if (poiInfo.extend_info != null && poiInfo.extend_info.startBubbleInfo != null) {
                    JSONObject startBubbleInfoJson = new JSONObject();
                    StartBubbleInfo bubbleInfo = poiInfo.extend_info.startBubbleInfo;
                    startBubbleInfoJson.put("bubble_icon", bubbleInfo.bubbleIcon);

                    if (bubbleInfo.bubbleTop != null) {
                        JSONObject bubbleTopObj = new JSONObject();
                        bubbleTopObj.put("content", bubbleInfo.bubbleTop.content);
                        bubbleTopObj.put("content_color", bubbleInfo.bubbleTop.contentColor);
                        bubbleTopObj.put("background_color", bubbleInfo.bubbleTop.backgroundColor);
                        startBubbleInfoJson.put("bubble_top", bubbleTopObj);
                    }
                    if (bubbleInfo.bubbleBottom != null) {
                        JSONObject bubbleBottomObj = new JSONObject();
                        bubbleBottomObj.put("content", bubbleInfo.bubbleBottom.content);
                        bubbleBottomObj.put("content_color", bubbleInfo.bubbleBottom.contentColor);
                        bubbleBottomObj.put("background_color", bubbleInfo.bubbleBottom.backgroundColor);
                        startBubbleInfoJson.put("bubble_bottom", bubbleBottomObj);
                    }
                    poi.put("start_bubble_info", startBubbleInfoJson);
                }
                return poi.toString();
            }
            return "NULL";
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public String toString() {
        // Lists only this class's own fields; none of the inherited CommonParam values appear.
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }
}
