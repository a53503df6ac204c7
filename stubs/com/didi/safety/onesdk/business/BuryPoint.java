/*
 * Stand-in for the verification framework (onesdk): its tracking. Each call is one analytics
 * event "onesdk_<name>" with the verification's ids, through the analytics recorder.
 */
package com.didi.safety.onesdk.business;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuryPoint {
    private final Builder ids;

    public BuryPoint(Builder builder) {
        ids = builder;
    }

    public void trackGuideShow(String guideType, int agreementStatus) {
        track("guide_show", "guide_type", guideType, "agreement", agreementStatus);
    }

    public void trackCloseClick(int agreementFlag) {
        track("close_click", "agreement", agreementFlag);
    }

    public void trackStartClick(int agreementFlag) {
        track("start_click", "agreement", agreementFlag);
    }

    public void trackAgreementClick() {
        track("agreement_click");
    }

    public void trackRestart() {
        track("restart");
    }

    public void trackQuit() {
        track("quit");
    }

    public void trackRetry() {
        track("retry");
    }

    public void trackAudioSynthesis(int code, String msg) {
        track("audio_synthesis", "code", code, "msg", msg);
    }

    public void trackDetectEvent(String action, int times, String detail) {
        track("detect_event", "action", action, "times", times, "detail", detail);
    }

    public void trackWatermarkDone(String oneId, long time) {
        track("watermark_done", "time", time);
    }

    public void trackFileSizes(long audioSize, long videoSize) {
        track("file_sizes", "audio_size", audioSize, "video_size", videoSize);
    }

    private void track(String name, Object... keysAndValues) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        attrs.put("oneId", ids.oneId);
        attrs.put("bizCode", ids.bizCode);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            attrs.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        OmegaSDK.trackEvent("onesdk_" + name, attrs);
    }

    public static class Builder {
        public String oneId;
        public String token;
        public int bizCode;
        public String cardArray;
    }
}
