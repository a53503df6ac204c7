/*
 * Detection presenter for the voiceprint flow that works through state held on its
 * VoiceprintGuide. It stamps guide.startTime when detection starts, forwards restarts to
 * guide.detectStep, resets guide.view on restart, and lets guide.detectEnabled decide whether
 * detection may run. On timeout it shows an exit dialog wired to RetryCallback and QuitCallback;
 * the remaining overrides mostly defer to the base presenter.
 */
package com.didi.security.diaudio;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.algo.Detector;
import com.didi.safety.onesdk.business.DetectCallback;
import com.didi.safety.onesdk.business.base.BaseHost;
import com.didi.safety.onesdk.business.detect.BaseDetectPresenter;
import com.didi.safety.onesdk.business.detect.DetectController;
import com.didi.safety.onesdk.business.detect.DetectFrame;
import com.didi.safety.onesdk.ui.CommonDialog;

class VoiceprintDetect extends BaseDetectPresenter {

    final VoiceprintGuide guide;

    VoiceprintDetect(VoiceprintGuide guide,
                     FragmentActivity activity,
                     BaseHost base,
                     DetectController controller,
                     DetectCallback callback) {
        super(activity, base, controller, callback);
        this.guide = guide;
    }


    @Override
    public void onRestart() {
        getTracker().trackRestart();
        // detectStep is used without a null check, so createDetectStep must already have run.
        guide.detectStep.restart();
    }

    @Override
    public void onFrame(DetectFrame model) {
        super.onFrame(model);
    }

    @Override
    protected void onCameraOpened() {}

    @Override
    protected void onDetectStart() {
        super.onDetectStart();
        // QuitCallback subtracts this stamp to report how long the user spent before quitting.
        guide.startTime = System.currentTimeMillis();
    }

    @Override
    protected Detector[] createDetectors() {
        return super.createDetectors();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    protected int getCameraId() {
        return super.getCameraId();
    }

    @Override
    protected void showTimeoutDialog() {
        getDialogHelper().showExitDialog(new RetryCallback(this), new QuitCallback(this));
    }

    @Override
    public void restartDetect() {
        // Sets the detecting flag again, then clears the shared view back to its initial state.
        setDetecting(true);
        guide.view.resetView();
    }

    @Override
    protected void showBackDialog(CommonDialog.OnClickListener callback, CommonDialog.OnClickListener timeOutCallback) {
        getDialogHelper().showQuitDialog(callback, timeOutCallback);
    }

    @Override
    public boolean isDetectEnabled() {
        // guide.onFinish clears this flag, and the guide's success and failure handlers set it
        // back to true.
        return guide.detectEnabled;
    }
}
