/*
 * Business strategy for voiceprint verification. It builds the guide request and turns the
 * server's guide response into a single video card. It creates the guide page, detect step, view
 * and presenter, then packages the recorded audio, video and best frame for upload. guideResult,
 * detectStep, view, startTime and detectEnabled are shared with VoiceprintDetect and the dialog
 * callbacks, so the guide response must be parsed before the guide page is attached or a detect
 * step is created. Upload preparation encrypts both files and both images with one per-upload key
 * and completes asynchronously after watermarking.
 */
package com.didi.security.diaudio;

import android.content.Context;
import android.text.SpannableString;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.BusinessStrategy;
import com.didi.safety.onesdk.business.DetectEvent;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.business.detect.BaseDetectPresenter;
import com.didi.safety.onesdk.business.detect.DetectController;
import com.didi.safety.onesdk.business.detect.DetectPresenter;
import com.didi.safety.onesdk.business.detect.DetectView;
import com.didi.safety.onesdk.business.guide.BaseGuidePresenter;
import com.didi.safety.onesdk.business.guide.GuidePage;
import com.didi.safety.onesdk.business.guide.GuidePresenter;
import com.didi.safety.onesdk.business.guide.IGuideView;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.safety.onesdk.business.model.RandomPositionParam;
import com.didi.safety.onesdk.image.ImageUtils;
import com.didi.safety.onesdk.ui.CommonDialog;
import com.didi.safety.onesdk.util.OneSdkUtils;
import com.didi.safety.onesdk.watermark.WatermarkCallback;
import com.didi.sdk.util.SystemUtil;
import com.didi.sdk.util.ToastHelper;
import com.didi.security.diaudio.constants.ApiPath;
import com.didi.security.diaudio.helper.FaceDetectHelper;
import com.didi.security.diaudio.model.AudioSynModel;
import com.didi.security.diaudio.model.AudioSynParam;
import com.didi.security.diaudio.model.AudioSynResult;
import com.didi.security.diaudio.model.DiAudioGuideParam;
import com.didi.security.diaudio.model.DiAudioGuideResult;
import com.didi.security.diaudio.view.AudioGuidePage;
import com.didi.security.diaudio.view.VoiceprintDetectView;
import com.didichuxing.dfbasesdk.crypto.EncryptUtils;
import com.didichuxing.dfbasesdk.data.BaseInnerResult;
import com.didichuxing.dfbasesdk.http.upload.UploadPart;
import com.didichuxing.dfbasesdk.thread.HandlerProvider;
import com.didichuxing.dfbasesdk.utils.ExceptionLogger;
import com.didichuxing.dfbasesdk.utils.ImageInfoWriter;
import com.didichuxing.dfbasesdk.utils.WebViewLauncher;
import com.didichuxing.diface.utils.http.AbsHttpCallback;
import com.didichuxing.diface.utils.http.BaseResult;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.security.safecollector.DeviceInfo;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VoiceprintGuide extends BusinessStrategy {
    
    /**
     * Minimum recording length for the card; a longer recordingDuration from the guide response
     * replaces it, and a shorter one is ignored.
     */
    public static int defaultVideoLength = 5;
    
    /**
     * Captured once at construction and reused for device info, opening the agreement page and
     * wrapping images; prepareUpload falls back to a default app version when it is null.
     */
    private final Context context = OneSdkUtils.getContext();

    public VoiceprintGuide(OneSdkParam param) {
        super(param);
    }

    @Override
    public String getBuryPointUrl() {
        return OneSdkUtils.buildBuryUrl(ApiPath.PREFIX + "/verification_voiceprint_burial_point?postKey=data");
    }

    /**
     * Builds a fresh BuryPoint on every call from the current oneSdkParam. When oneSdkParam is
     * null, the builder's ids, token, bizCode and cardArray stay unset.
     */
    public BuryPoint getBuryPoint() {
        BuryPoint.Builder builder = new BuryPoint.Builder();

        if (oneSdkParam != null) {
            builder.oneId = oneSdkParam.oneId;
            builder.token = oneSdkParam.token;
            builder.bizCode = oneSdkParam.bizCode;
            builder.cardArray = oneSdkParam.cardArray;
        }

        return new BuryPoint(builder);
    }

    @Override
    protected String getGuideUrl() {
        return OneSdkUtils.buildUrl(ApiPath.PREFIX + "/verification_voiceprint_guide");
    }

    /**
     * oneSdkParam must be non-null here, since its fields are read directly into the request.
     */
    protected DiAudioGuideParam buildGuideParam() {
        DiAudioGuideParam param = new DiAudioGuideParam();
        param.bizCode = oneSdkParam.bizCode;
        param.oneId = oneSdkParam.oneId;
        param.token = oneSdkParam.token;
        param.sdkVersion = OneSdkUtils.getSdkVersion();
        param.dataJson = buildDataJson();
        EncryptUtils.generateKey();
        return param;
    }

    /**
     * userAgent takes the form "Android/<system version> <app name>/<app version>", e.g.
     * "Android/13 SomeApp/2.1.0". If a put throws JSONException, the trace is printed and the keys
     * added before it are still returned.
     */
    private String buildDataJson() {
        JSONObject json = new JSONObject();
        String appVersion = DeviceInfo.getAppVersion(context);
        String userAgent = String.format("Android/%s %s/%s",
                DeviceInfo.getSystemVersion(context),
                DeviceInfo.getAppName(context), appVersion);
        try {
            json.put("sdkVersion", OneSdkUtils.getSdkVersion());
            json.put("clientOS", "Android" + DeviceInfo.getOsVersion());
            json.put("q", OneSdkUtils.getQParam());
            json.put("channel", "1");
            json.put("appVersion", appVersion);
            json.put("userAgent", userAgent);
            json.put("model", DeviceInfo.getModel());
            json.put("recordTime", System.currentTimeMillis());
            json.put("ddfp", SystemUtil.getIMEI(context));
            json.put("lat", oneSdkParam.lat);
            json.put("lng", oneSdkParam.lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    @Override
    protected Class<DiAudioGuideResult> getGuideResultClass() {
        return DiAudioGuideResult.class;
    }
    
    /**
     * Set by buildGuideResult and read by createDetectStep, the guide presenter and onTrackEvent;
     * null until the guide response is parsed.
     */
    private DiAudioGuideResult guideResult;
    
    @Override
    protected GuideResponseResult parseGuideResult(BaseInnerResult baseResult) {
        return buildGuideResult((DiAudioGuideResult) baseResult);
    }
    
    /**
     * Keeps the raw response in guideResult and returns exactly one card. Its switches,
     * compression ratio, flashlight and typesetting are fixed here; only the video length and view
     * colors come from the server.
     */
    protected GuideResponseResult buildGuideResult(DiAudioGuideResult result) {

        guideResult = result;

        GuideResponseResult guideResponseResult = new GuideResponseResult();

        guideResponseResult.cards = new LinkedList<>();

        GuideResponseResult.Card card = new GuideResponseResult.Card();

        card.algoModelSwitch = true;
        card.videoCompressRatio = 1.0f;
        card.voicebroadcastSwitch = true; //语音播报总开关
        card.videoLength = defaultVideoLength;
        DiAudioGuideResult.Recording recording = result.guideRecording;
        // Length acts as a floor: with defaultVideoLength 5, a recordingDuration of 8 gives 8,
        // while 3 or a missing recording leaves 5.
        if(recording != null && recording.recordingDuration > defaultVideoLength) {
            card.videoLength = recording.recordingDuration;
        }
        
        card.flashlightSwitch = false;

        card.typesetting = 2;
        
        card.viewColor = new GuideResponseResult.ViewColor();

        // guideViewColor is read without a null check, so the guide response must contain it.
        card.viewColor.themeColor = result.guideViewColor.themeColor;
        card.viewColor.gradientEndColor = result.guideViewColor.gradientEndColor;
        card.viewColor.gradientStartColor = result.guideViewColor.gradientStartColor;

        guideResponseResult.cards.add(card);

        return guideResponseResult;
    }

    @Override
    public DetectController createDetectStep() {
        // The view is created once and reused, but a new VoiceprintDetectStep is built on every
        // call with the current guideResult.
        if(view == null) {
            view = new VoiceprintDetectView();
        }
        detectStep = new VoiceprintDetectStep(this, guideResult, view);
        return detectStep;
    }

    @Override
    public GuidePage createGuidePage(int typesetting) {
        // Ignores typesetting and always returns an AudioGuidePage, which the cast in attachView
        // relies on.
        return new AudioGuidePage();
    }

    @Override
    public GuidePresenter createGuidePresenter(FragmentActivity activity,
                                               BaseHost base) {
        return new BaseGuidePresenter(activity, base) {
            @Override
            public void attachView(IGuideView guidePage) {
                guideView = guidePage;
                guideView.setViewColor(business.card.viewColor);
                ((AudioGuidePage) guidePage).bindGuideResult(guideResult);

                // Tracked agreement status: -1 when the response has no agreement, 1 when it is
                // checked by default, 0 otherwise.
                int agreementStatus = -1;
                DiAudioGuideResult.Agreement agreement = guideResult.guideAgreement;
                DiAudioGuideResult.Recording recording = guideResult.guideRecording;
                if (agreement != null) {
                    agreementStatus = agreement.defaultChecked ? 1 : 0;
                }

                // An empty guide type is reported when the response has no recording section.
                getTracker().trackGuideShow(recording == null ? "" :
                        recording.recordingGuideType, agreementStatus);
            }

            @Override
            protected void showBackDialog(CommonDialog.OnClickListener callback, CommonDialog.OnClickListener timeOutCallback) {
                getDialogHelper().showExitDialog(callback, timeOutCallback);
            }

            @Override
            public void onCloseClick() {
                // Inverse encoding: 0 means the agreement is checked and 1 means it is not;
                // onStartClick uses the same encoding before starting detection.
                getTracker().trackCloseClick(guideView.isAgreementChecked() ? 0 : 1);
            }

            @Override
            public void onStartClick() {
                getTracker().trackStartClick(guideView.isAgreementChecked() ? 0 : 1);
                startDetect();
            }

            @Override
            public void onAgreementClick() {
                getTracker().trackAgreementClick();
                // guideAgreement must be non-null here, because agreementH5 is read from it
                // directly.
                WebViewLauncher.open(context,guideResult.guideAgreement.agreementH5);
            }

            @Override
            public void onPageShown() {
                super.onPageShown();
                // Synthesis is requested every time the page is shown, after the base handling.
                requestAudioSynthesis();
            }
        };
    }

    /**
     * Sends token, bizCode and oneId to the synthesis endpoint; the outcome is only tracked.
     * Success reports the server's data code and message, and failure reports the HTTP error code
     * and message.
     */
    private void requestAudioSynthesis() {
        AudioSynParam param = new AudioSynParam();
        param.token = oneSdkParam.token;
        param.bizCode = oneSdkParam.bizCode;
        param.oneId = oneSdkParam.oneId;

        AudioSynModel audioModel =
                new AudioSynModel(OneSdkUtils.getContext());

        audioModel.requestSynthesis(param, new AbsHttpCallback() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                onAudioSynthesis((AudioSynResult) baseResult);
            }

            public void onAudioSynthesis(AudioSynResult result) {
                getBuryPoint().trackAudioSynthesis(result.data.code, result.data.message);
            }
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                getBuryPoint().trackAudioSynthesis(errorCode, errorMsg);
            }
        });
    }

    /**
     * detectStep and view are created in createDetectStep, and startTime is stamped by
     * VoiceprintDetect.onDetectStart. detectPresenter is kept so onDetectFailed can reach its
     * dialog helper.
     */
    VoiceprintDetectStep detectStep;
    private BaseDetectPresenter detectPresenter;
    VoiceprintDetectView view;
    long startTime;
    @Override
    public DetectView getDetectView(int typesetting) {
        // Null until createDetectStep has created the view.
        return view;
    }

    boolean detectEnabled = true;
    @Override
    public DetectPresenter createDetectPresenter(FragmentActivity activity, BaseHost base,
                                                 DetectController controller) {
        // The strategy passes itself as the DetectCallback for the new presenter.
        detectPresenter = new VoiceprintDetect(this, activity, base, controller, this);
        return detectPresenter;
    }

    @Override
    public String getCompareUrl() {
        return OneSdkUtils.buildUrl(ApiPath.PREFIX + "/verification_voiceprint_compare");
    }

    @Override
    public void onFinish(int resultCode) {
        // Cleared before the base finish runs, so isDetectEnabled reports false while finishing.
        detectEnabled = false;
        super.onFinish(resultCode);
    }

    @Override
    protected void onTrackEvent(BuryPoint buryPoint, DetectEvent event) {
        // Finish events go to the voiceprint bury point and are dropped if no guide response was
        // parsed; every other event type uses the base handling.
        if(ResultCode.EventType.DETECT_FINISH == event.type){
            if(guideResult !=null){
                getBuryPoint().trackDetectEvent(event.action, event.times, event.detail);
            }
        }else{
            super.onTrackEvent(buryPoint, event);
        }
    }

    @Override
    protected void onBroadcastEvent(BuryPoint buryPoint, DetectEvent event) {
        // Overrides the base handler, so broadcast events are not passed on to it.
        new RandomPositionParam();
    }

    @Override
    public void onDetectSuccess(JSONObject jsonObject) {
        // Shows a short toast. After 1000 ms on the main handler, it re-enables detection and
        // delivers SUCCESS with the detection JSON.
        ToastHelper.showShort(OneSdkUtils.getContext(), "录制成功");
        HandlerProvider.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                detectEnabled = true;
                deliverResult(ResultCode.SUCCESS, jsonObject);
            }
        }, 1000);
    }

    @Override
    public void onDetectFailed(final int errorCode, final String errorMsg, final JSONObject jsonObject) {
        //声纹录制失败处理
        detectEnabled = true;
        // errorMsg becomes the dialog body. The positive button retries the same detect step, and
        // the negative one finishes it with the original error code and message.
        detectPresenter.getDialogHelper().showCustomDialog(
                OneSdkUtils.getString(R.string.audio_fail_dialog_title),
                new SpannableString(errorMsg),
                OneSdkUtils.getString(R.string.audio_fail_dialog_pos),
                new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        detectStep.retry();
                    }
                },
                OneSdkUtils.getString(R.string.audio_fail_dialog_neg),
                new CommonDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        detectStep.finish(new ResultCode(errorCode, errorMsg));
                    }
                });
    }

    @Override
    protected void prepareUpload(int resultCode, final BusinessStrategy.ImagesCallback imagesCallBack) {

        // The detect step must hold recorded data, since the best frame, files and timestamps are
        // read from it without checks.
        final VoiceprintDetectStep.DetectData detectData = detectStep.getDetectData();

        final FaceDetectHelper.Frame orgData =  detectData.bestFrame;

        final File audioFile;
        final File videoFile;

        final Map<String, Object> params = new HashMap<>();
        params.put("oneId", oneSdkParam.oneId);
        params.put("bizCode", oneSdkParam.bizCode);
        params.put("token", oneSdkParam.token);
        params.put("modelVersion", "1.0.0");
        params.put("video1Timestamp", detectData.videoTimestamp);
        params.put("audio1Timestamp", detectData.audioTimestamp);

        final Map<String, Object> dataJson = new HashMap<>();

        // One key per upload encrypts both files and both images; only its encrypted form is sent,
        // as sc inside dataJson.
        byte[] secret_key = EncryptUtils.generateKey();

        String sc = EncryptUtils.encryptKey(secret_key);
        dataJson.put("sc", sc);
        dataJson.put("omega_oid", OmegaSDK.getOmegaId());
        dataJson.put("sdkVersion", OneSdkUtils.getSdkVersion());
        dataJson.put("clientOS", "Android" + DeviceInfo.getOsVersion()); //需要加前缀Android
        dataJson.put("channel", "1");

        dataJson.put("appVersion", context != null
                ? DeviceInfo.getAppVersion(context)
                : DeviceInfo.getDefaultAppVersion());

        dataJson.put("q", OneSdkUtils.getQParam());

        // audio1 and video1 hold the encrypted File objects returned by EncryptUtils, not the
        // recorded files.
        audioFile = EncryptUtils.encryptFile(detectData.audioFile, secret_key);
        params.put("audio1", audioFile);

        videoFile = EncryptUtils.encryptFile(detectData.videoFile, secret_key);
        params.put("video1", videoFile);

        // These bytes, converted from the best frame with its width, height and 270, feed both the
        // watermark and bestImg1.
        final byte[] bestImage = ImageUtils.convertFrame(orgData.data, orgData.width,
                orgData.height, 270);

        // Upload parameters are completed only in this callback, so the method returns before the
        // data is ready. On success, markImg, mark, bestImg1 and dataJson are added and the whole
        // map goes to imagesCallBack. On failure, the watermark's code is passed straight on.
        OneSdkUtils.addWatermark(bestImage, getCurrentCard().waterMarking, null, new WatermarkCallback() {
            @Override
            public void onFailed(ResultCode code) {
                imagesCallBack.onFailed(code);
            }

            @Override
            public void onSuccess(WatermarkCallback.Result result) {
                getBuryPoint().trackWatermarkDone(oneSdkParam.oneId, System.currentTimeMillis());

                byte[] markImageBytes = wrapImage(context, result.image, oneSdkParam.oneId);
                params.put("markImg", new UploadPart(EncryptUtils.encryptBytes(markImageBytes, secret_key), "markImg"));
                params.put("mark", result.mark);

                byte[] bestImageBytes = wrapImage(context, bestImage, oneSdkParam.oneId);
                params.put("bestImg1", new UploadPart(EncryptUtils.encryptBytes(bestImageBytes, secret_key), "bestImg1"));

                JSONObject jsonObject = new JSONObject();
                try {
                    // A copy error is logged, and the keys copied before it are still sent.
                    for (Map.Entry<String, Object> entry : dataJson.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                } catch (Throwable e) {
                    ExceptionLogger.logError(e);
                }
                params.put("dataJson", jsonObject.toString());

                imagesCallBack.onSuccess(params);
            }
        });
        
        // File sizes are read and tracked on the work handler, independently of the watermark
        // callback.
        HandlerProvider.getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                long audioSize = audioFile.length();
                long videoSize = videoFile.length();
                getBuryPoint().trackFileSizes(audioSize, videoSize);
            }
        });
    }

    /**
     * Embeds a JSON header with si (the oneId) and ts (current time in ms) through
     * ImageInfoWriter. A null input is returned as null, and if writing throws, the original bytes
     * are returned unchanged.
     */
    private byte[] wrapImage(Context context, byte[] jpegImageData, String oneId) {
        if (jpegImageData != null) {
            try {
                final JSONObject header = new JSONObject();
                header.put("si", oneId);
                header.put("ts", System.currentTimeMillis());
                jpegImageData = ImageInfoWriter.write(context, jpegImageData, header.toString());
            } catch (Throwable e) {
            }
        }
        return jpegImageData;
    }

    @Override
    protected boolean isVideoMode() {
        return true;
    }

    @Override
    protected Object getGuideRequestParam() {
        return this.buildGuideParam();
    }

    @Override
    protected boolean isImageMode() {
        return false;
    }

    @Override
    protected String getCameraInstruction(int typesetting) {
        return OneSdkUtils.getString(R.string.onesdk_camera_instruction);
    }

    @Override
    public int getBusinessType() {
        return 9;
    }

}
