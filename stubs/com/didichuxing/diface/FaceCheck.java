/*
 * Stand-in for the face-verification SDK's face check. It takes one capture from the camera (the
 * stand-in camera sees a plain grey scene; ImageUtils makes the frame a JPEG), posts it as the
 * multipart part "image" to the face-compare request "face/compare" at the base URL the host hands
 * in, and reports pass when the answer's "pass" is true. Any other answer or a failed request
 * reports fail. The result comes on the main thread, to the SDK's result callback.
 */
package com.didichuxing.diface;

import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback;
import com.didi.safety.onesdk.image.ImageUtils;
import com.didichuxing.dfbasesdk.http.HttpHelper;
import com.didichuxing.dfbasesdk.http.upload.UploadPart;
import com.didichuxing.dfbasesdk.thread.HandlerProvider;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Collections;

public final class FaceCheck {
    private static final int WIDTH = 640;
    private static final int HEIGHT = 480;

    private FaceCheck() {
    }

    public static void start(String baseUrl, IDiFaceVerifyResultCallback callback) {
        String url = baseUrl.endsWith("/") ? baseUrl + "face/compare" : baseUrl + "/face/compare";
        HandlerProvider.getWorkHandler().post(() -> {
            boolean pass;
            try {
                byte[] frame = new byte[WIDTH * HEIGHT * 3 / 2];
                Arrays.fill(frame, (byte) 128);
                byte[] jpeg = ImageUtils.convertFrame(frame, WIDTH, HEIGHT, 0);
                pass = new JSONObject(HttpHelper.postMultipart(url, Collections.singletonMap("image",
                        new UploadPart(jpeg, "image")))).optBoolean("pass");
            } catch (Exception e) {
                pass = false;
            }
            boolean result = pass;
            HandlerProvider.getMainHandler().post(() -> callback.onResult(result));
        });
    }
}
