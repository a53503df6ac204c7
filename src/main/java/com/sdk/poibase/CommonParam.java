/*
 * Holds the request fields shared by the POI service calls and turns them into a flat key-to-value
 * map that subclasses extend with their own keys. buildBaseParams reads the instance fields, a
 * static cached app version, the package name from the given Context, and the language tag from
 * LanguageHelper. Some keys are always put, even with null values, while others appear only when
 * their field is non-empty. Subclasses call buildBaseParams first and then put their own entries,
 * so a later put with the same key replaces the base value.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.map.language.LanguageHelper;
import com.didichuxing.security.safecollector.AppInfo;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class CommonParam implements Serializable {
    public String accKey;
    public String callerId;
    public String coordinateType;
    public String extendParam;
    public boolean isGlobalRequest = false;
    public String lang;
    public String mapType;
    public int accessKeyId;
    public String phoneNum;
    public int productid;
    public String requesterType;
    public String token;
    public String userId;
    public String passengerType;

    public RpcPoiBaseInfo currentAddress;
    public RpcPoiBaseInfo searchTargetAddress;

    /**
     * Static, so one value is shared by every instance; it stays null until a call receives a
     * non-null Context, and until then "app_version" is put as null.
     */
    private static String appVersion;

    public Map<String, Object> buildBaseParams(Context ctx) {
        Map<String, Object> params = new HashMap<>();
        // The emptiness check means an empty version name from AppInfo is looked up again on the
        // next call instead of being cached.
        if (TextUtils.isEmpty(appVersion) && ctx != null) {
            appVersion = AppInfo.getVersionName(ctx.getApplicationContext());
        }
        if (ctx != null) {
            params.put("app_id", AppInfo.getPackageName(ctx.getApplicationContext()));
        }
        // The default 0, or any negative value, leaves access_key_id out of the map.
        if (accessKeyId > 0) {
            params.put("access_key_id", accessKeyId);
        }
        params.put("api_version","1.0.1");
        params.put("product_id", productid);
        params.put("acc_key", accKey);
        params.put("app_version", appVersion);
        params.put("platform", "2");
        params.put("map_type", mapType);
        // Global requests always send "wgs84", whatever coordinateType holds.
        params.put("coordinate_type", isGlobalRequest ? "wgs84" : coordinateType);
        params.put("requester_type", requesterType);
        String langStr = LanguageHelper.getInstance().getLanguageTag();
        if (!TextUtils.isEmpty(langStr)) {
            params.put("lang", langStr);
        }
        // caller_id is always present, falling back to a fixed default when callerId is null or
        // empty.
        if (!TextUtils.isEmpty(callerId)) {
            params.put("caller_id", callerId);
        } else {
            params.put("caller_id", "map_default");
        }
        if (!TextUtils.isEmpty(passengerType)) {
            params.put("passenger_type", passengerType);
        }
        if (!TextUtils.isEmpty(token)) {
            params.put("token", token);
        }
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        if (!TextUtils.isEmpty(extendParam)) {
            // The same value goes out under both the singular and plural key.
            params.put("extend_param", extendParam);
            params.put("extend_params", extendParam);
        }
        if (currentAddress != null) {
            // user_loc_lat, user_loc_lng
            params.put("user_loc_lat", currentAddress.lat);
            params.put("user_loc_lng", currentAddress.lng);
        }

        // The select point is the search target if set, else the current address, else 0.0/0.0;
        // with only currentAddress set, select_lat and select_lng equal user_loc_lat and
        // user_loc_lng.
        if (searchTargetAddress != null) {
            params.put("select_lat", searchTargetAddress.lat);
            params.put("select_lng", searchTargetAddress.lng);
        } else if (currentAddress != null) {
            params.put("select_lat", currentAddress.lat);
            params.put("select_lng", currentAddress.lng);
        } else {
            params.put("select_lat", 0.0);
            params.put("select_lng", 0.0);
        }

        // The extra version key is added only for this one product id, while sub_app_version below
        // is put for every product.
        if (productid == 666) {
            params.put("sub_app_version_60", "v1");
        }
        params.put("sub_app_version", "app_version_6_0");
        return params;
    }

}
