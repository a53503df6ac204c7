package com.didi.security.diaudio.model;

import android.content.Context;

import com.didi.safety.onesdk.util.OneSdkUtils;
import com.didi.security.diaudio.constants.ApiPath;
import com.didichuxing.dfbasesdk.http.HttpHelper;
import com.didichuxing.dfbasesdk.thread.HandlerProvider;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.google.gson.Gson;

/**
 * Asks the server to synthesise the voiceprint prompt. The request runs on the work thread; the
 * callback hears the parsed answer, or the failure (code -1), on the main thread.
 */
public class AudioSynModel {
    private static final Gson GSON = new Gson();

    public AudioSynModel(Context context) {
    }

    public void requestSynthesis(final AudioSynParam param, final AbsHttpCallback callback) {
        final String url = OneSdkUtils.buildUrl(ApiPath.PREFIX + "/verification_voiceprint_audio_synthesis");
        HandlerProvider.getWorkHandler().post(() -> {
            try {
                AudioSynResult result = GSON.fromJson(HttpHelper.postJson(url, GSON.toJson(param)), AudioSynResult.class);
                HandlerProvider.getMainHandler().post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                HandlerProvider.getMainHandler().post(() -> callback.onFailed(-1, e.toString()));
            }
        });
    }
}
