/*
 * Stand-in for the verification framework (onesdk): a verification strategy's base, driven by the
 * host. requestGuide: guide request to the guide URL, answer to cards. upload: prepareUpload's
 * params to the compare URL; its answer's code (SUCCESS or not) gives onDetectSuccess/Failed.
 */
package com.didi.safety.onesdk.business;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.business.detect.DetectController;
import com.didi.safety.onesdk.business.detect.DetectPresenter;
import com.didi.safety.onesdk.business.detect.DetectView;
import com.didi.safety.onesdk.business.guide.GuidePage;
import com.didi.safety.onesdk.business.guide.GuidePresenter;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.dfbasesdk.data.BaseInnerResult;
import com.didichuxing.dfbasesdk.http.HttpHelper;
import com.didichuxing.dfbasesdk.thread.HandlerProvider;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

public abstract class BusinessStrategy implements DetectCallback {
    private static final Gson GSON = new Gson();

    protected final OneSdkParam oneSdkParam;
    /** The current card of the guide response. */
    public GuideResponseResult.Card card;
    private BaseHost host;

    public BusinessStrategy(OneSdkParam param) {
        oneSdkParam = param;
    }

    public void setHost(BaseHost host) {
        this.host = host;
    }

    public GuideResponseResult requestGuide() throws IOException {
        String answer = HttpHelper.postJson(getGuideUrl(), GSON.toJson(getGuideRequestParam()));
        GuideResponseResult result = parseGuideResult(GSON.fromJson(answer, getGuideResultClass()));
        card = result.cards.get(0);
        return result;
    }

    public void upload(int resultCode) {
        prepareUpload(resultCode, new ImagesCallback() {
            @Override
            public void onFailed(ResultCode code) {
                onDetectFailed(code.code, code.msg, null);
            }

            @Override
            public void onSuccess(Map<String, Object> params) {
                HandlerProvider.getWorkHandler().post(() -> compare(params));
            }
        });
    }

    private void compare(Map<String, Object> params) {
        JSONObject answer = null;
        String error = null;
        try {
            answer = new JSONObject(HttpHelper.postMultipart(getCompareUrl(), params));
        } catch (IOException | JSONException e) {
            error = e.toString();
        }
        final JSONObject json = answer;
        final String msg = json == null ? error : json.optString("message");
        final int code = json == null ? ResultCode.NETWORK_ERROR.code : json.optInt("code");
        HandlerProvider.getMainHandler().post(() -> {
            if (code == ResultCode.SUCCESS.code) {
                onDetectSuccess(json.optJSONObject("data"));
            } else {
                onDetectFailed(code, msg, json);
            }
        });
    }

    @Override
    public void deliverResult(ResultCode code, JSONObject data) {
        onFinish(code.code);
        if (host != null) {
            host.finishWithResult(code, data);
        }
    }

    public void onFinish(int resultCode) {
    }

    public GuideResponseResult.Card getCurrentCard() {
        return card;
    }

    public BuryPoint getBuryPoint() {
        return new BuryPoint(new BuryPoint.Builder());
    }

    /** A detect step's event: tracked, then broadcast. */
    public void dispatchEvent(DetectEvent event) {
        BuryPoint buryPoint = getBuryPoint();
        onTrackEvent(buryPoint, event);
        onBroadcastEvent(buryPoint, event);
    }

    protected void onTrackEvent(BuryPoint buryPoint, DetectEvent event) {
        buryPoint.trackDetectEvent(event.action, event.times, event.detail);
    }

    protected void onBroadcastEvent(BuryPoint buryPoint, DetectEvent event) {
    }

    public abstract String getBuryPointUrl();

    protected abstract String getGuideUrl();

    protected abstract Object getGuideRequestParam();

    protected abstract Class<? extends BaseInnerResult> getGuideResultClass();

    protected abstract GuideResponseResult parseGuideResult(BaseInnerResult result);

    public abstract GuidePage createGuidePage(int typesetting);

    public abstract GuidePresenter createGuidePresenter(FragmentActivity activity, BaseHost host);

    public abstract DetectController createDetectStep();

    public abstract DetectView getDetectView(int typesetting);

    public abstract DetectPresenter createDetectPresenter(FragmentActivity activity, BaseHost host,
                                                          DetectController controller);

    public abstract String getCompareUrl();

    protected abstract void prepareUpload(int resultCode, ImagesCallback callback);

    protected abstract boolean isVideoMode();

    protected abstract boolean isImageMode();

    protected abstract String getCameraInstruction(int typesetting);

    public abstract int getBusinessType();

    public interface ImagesCallback {
        void onFailed(ResultCode code);

        void onSuccess(Map<String, Object> params);
    }
}
