/*
 * Stand-in for the verification framework (onesdk): its context, URLs, version and helpers. The
 * host app calls init with its context and the base URL of the verification servers (a setting
 * of the app); every request URL is that base URL and a path.
 */
package com.didi.safety.onesdk.util;

import android.content.Context;

import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.watermark.WatermarkCallback;
import com.didichuxing.dfbasesdk.utils.ImageInfoWriter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public final class OneSdkUtils {
    private static final String SDK_VERSION = "1.0.0";
    private static Context context;
    private static String baseUrl = "";

    private OneSdkUtils() {
    }

    public static void init(Context ctx, String serverBaseUrl) {
        context = ctx.getApplicationContext();
        baseUrl = serverBaseUrl.endsWith("/") ? serverBaseUrl : serverBaseUrl + "/";
    }

    public static Context getContext() {
        return context;
    }

    public static String buildUrl(String path) {
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Tracking goes to the same servers as the requests. */
    public static String buildBuryUrl(String path) {
        return buildUrl(path);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** The "q" request value: the host app that runs the verification. */
    public static String getQParam() {
        return context == null ? "" : context.getPackageName();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    /** The event's params with the SDK's version added. */
    public static Map<String, Object> buildEventParams(Map<String, Object> params) {
        Map<String, Object> all = new HashMap<>(params);
        all.put("sdk_version", SDK_VERSION);
        return all;
    }

    /**
     * Marks a JPEG with the card's watermark text and the time: the mark (JSON text) is written
     * into the image's header. A missing or non-JPEG image fails. The style is not used here.
     */
    public static void addWatermark(byte[] jpeg, String text, Object style, WatermarkCallback callback) {
        WatermarkCallback.Result result = new WatermarkCallback.Result();
        try {
            result.mark = new JSONObject().put("text", text == null ? "" : text)
                    .put("ts", System.currentTimeMillis()).toString();
            result.image = ImageInfoWriter.write(context, jpeg, result.mark);
        } catch (JSONException | RuntimeException e) {
            callback.onFailed(ResultCode.WATERMARK_ERROR);
            return;
        }
        callback.onSuccess(result);
    }
}
