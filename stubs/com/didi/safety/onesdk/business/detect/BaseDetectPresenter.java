/*
 * Stand-in for the verification framework (onesdk): the detect presenter's base. A frame reaches
 * the detect step while detecting and enabled, before the last frame, if every detector passes it.
 */
package com.didi.safety.onesdk.business.detect;

import android.hardware.Camera;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.PreviewCallbackManager;
import com.didi.safety.onesdk.PreviewCallbackStatus;
import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.algo.Detector;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.business.DetectCallback;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.ui.CommonDialog;
import com.didi.safety.onesdk.ui.DialogHelper;

import org.json.JSONObject;

public abstract class BaseDetectPresenter implements DetectPresenter {
    protected final BaseHost host;
    protected final DetectController controller;
    protected final DetectCallback callback;
    private final DialogHelper dialogHelper;
    private Detector[] detectors = new Detector[0];
    private boolean detecting;

    public BaseDetectPresenter(FragmentActivity activity, BaseHost host, DetectController controller,
                               DetectCallback callback) {
        this.host = host;
        this.controller = controller;
        this.callback = callback;
        dialogHelper = new DialogHelper(activity);
    }

    @Override
    public void startDetect() {
        onCameraOpened();
        detectors = createDetectors();
        onDetectStart();
    }

    protected void onCameraOpened() {
    }

    protected void onDetectStart() {
        PreviewCallbackManager.getInstance().setStatus(PreviewCallbackStatus.CALLBACK_NORMAL);
        detecting = true;
        controller.start();
    }

    protected Detector[] createDetectors() {
        return new Detector[0];
    }

    @Override
    public void onFrame(DetectFrame frame) {
        if (!detecting || !isDetectEnabled()
                || PreviewCallbackManager.getInstance().getStatus() == PreviewCallbackStatus.CALLBACK_LAST) {
            return;
        }
        for (Detector detector : detectors) {
            if (!detector.detect(frame)) {
                return;
            }
        }
        controller.onFrame(frame);
    }

    @Override
    public void onRestart() {
        restartDetect();
    }

    @Override
    public void restartDetect() {
        detecting = true;
    }

    @Override
    public void onTimeout() {
        showTimeoutDialog();
    }

    protected void showTimeoutDialog() {
        dialogHelper.showExitDialog(null, () -> finishWithResult(ResultCode.USER_QUIT, null));
    }

    @Override
    public void onBackPressed() {
        showBackDialog(null, () -> finishWithResult(ResultCode.USER_QUIT, null));
    }

    protected void showBackDialog(CommonDialog.OnClickListener stay, CommonDialog.OnClickListener quit) {
        dialogHelper.showQuitDialog(stay, quit);
    }

    @Override
    public boolean isDetectEnabled() {
        return true;
    }

    protected int getCameraId() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public void release() {
        detecting = false;
    }

    public void setDetecting(boolean detecting) {
        this.detecting = detecting;
    }

    public BuryPoint getTracker() {
        return host.getBusiness().getBuryPoint();
    }

    public DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public void finishWithResult(ResultCode code, JSONObject data) {
        release();
        callback.deliverResult(code, data);
    }
}
