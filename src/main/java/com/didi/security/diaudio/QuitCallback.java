/*
 * Quit button of the timeout exit dialog that VoiceprintDetect shows. It marks preview callbacks
 * as finished, records the quit with the detect tracker, and sends a quit event with take_time. It
 * stops a running detect step with the reason face_end and ends the flow with USER_QUIT.
 */
package com.didi.security.diaudio;

import com.didi.safety.onesdk.PreviewCallbackManager;
import com.didi.safety.onesdk.PreviewCallbackStatus;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.ui.CommonDialog;
import com.didi.safety.onesdk.util.OneSdkUtils;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

class QuitCallback implements CommonDialog.OnClickListener {

    final VoiceprintDetect detect;

    QuitCallback(VoiceprintDetect detect) {
        this.detect = detect;
    }

    @Override
    public void onClick() {

        PreviewCallbackManager.getInstance().setStatus(PreviewCallbackStatus.CALLBACK_LAST);
        detect.getTracker().trackQuit();
        Map<String, Object> params = new HashMap<>();
        // startTime is stamped in VoiceprintDetect.onDetectStart; integer division truncates, so
        // 4,700 ms gives 4.
        long takeTime = (System.currentTimeMillis() - detect.guide.startTime) / 1000;
        params.put("take_time", takeTime);
        OmegaSDK.trackEvent("pub_sstg_onesdk_detect_quit_ck", OneSdkUtils.buildEventParams(params));
        if (detect.guide.detectStep != null) {
            detect.guide.detectStep.stop("face_end");
            detect.finishWithResult(ResultCode.USER_QUIT, null);
        } else {
            detect.finishWithResult(ResultCode.USER_QUIT, null);
        }
    }
}
