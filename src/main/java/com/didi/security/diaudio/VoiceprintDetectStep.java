package com.didi.security.diaudio;

import android.os.Handler;
import android.os.SystemClock;

import com.didi.safety.onesdk.ResultCode;
import com.didi.safety.onesdk.business.DetectEvent;
import com.didi.safety.onesdk.business.detect.DetectController;
import com.didi.safety.onesdk.business.detect.DetectFrame;
import com.didi.safety.onesdk.media.AudioRecorder;
import com.didi.safety.onesdk.media.VideoRecorder;
import com.didi.safety.onesdk.util.OneSdkUtils;
import com.didi.security.diaudio.helper.FaceDetectHelper;
import com.didi.security.diaudio.model.DiAudioGuideResult;
import com.didi.security.diaudio.view.VoiceprintDetectView;
import com.didichuxing.dfbasesdk.thread.HandlerProvider;
import com.didichuxing.dfbasesdk.utils.ExceptionLogger;

import java.io.File;
import java.io.IOException;

/**
 * The voiceprint detect step. A recording takes the microphone and the camera for the card's
 * video length in seconds, counted down on the view; the last frame it sees is the best frame.
 * Then it goes to the framework's upload. A new recording replaces the one before.
 */
class VoiceprintDetectStep implements DetectController {

    static class DetectData {
        FaceDetectHelper.Frame bestFrame;
        long videoTimestamp;
        long audioTimestamp;
        File audioFile;
        File videoFile;
    }

    private final VoiceprintGuide guide;
    private final VoiceprintDetectView view;
    private final Handler handler = HandlerProvider.getMainHandler();
    private final AudioRecorder microphone = new AudioRecorder();
    private final VideoRecorder camera = new VideoRecorder();
    private final Runnable tick = this::tick;
    private DetectData data;
    private boolean recording;
    private int length;
    private int secondsLeft;
    private int times;
    private long startedAt;

    VoiceprintDetectStep(VoiceprintGuide guide, DiAudioGuideResult guideResult, VoiceprintDetectView view) {
        // The recording's length comes from the card the framework built from guideResult.
        this.guide = guide;
        this.view = view;
    }

    @Override
    public void start() {
        record();
    }

    @Override
    public void onFrame(DetectFrame frame) {
        if (!recording) {
            return;
        }
        try {
            camera.addFrame(frame.data);
        } catch (IOException e) {
            ExceptionLogger.logError(e);
        }
        data.bestFrame = new FaceDetectHelper.Frame(frame.data, frame.width, frame.height);
    }

    /** Drops the recording under way and starts a new one. */
    void restart() {
        stopRecording();
        record();
    }

    /** Records again after a failed comparison. */
    void retry() {
        view.resetView();
        record();
    }

    /** Stops recording; the stop is tracked as a finish event with its reason. */
    void stop(String reason) {
        stopRecording();
        guide.dispatchEvent(new DetectEvent(ResultCode.EventType.DETECT_FINISH, reason, times,
                String.valueOf(SystemClock.uptimeMillis() - startedAt)));
    }

    void finish(ResultCode code) {
        stopRecording();
        guide.deliverResult(code, null);
    }

    DetectData getDetectData() {
        return data;
    }

    private void record() {
        File dir = new File(OneSdkUtils.getContext().getCacheDir(), "voiceprint");
        dir.mkdirs();
        times++;
        data = new DetectData();
        data.audioFile = new File(dir, "audio" + times + ".wav");
        data.videoFile = new File(dir, "video" + times + ".nv21");
        try {
            camera.start(data.videoFile);
        } catch (IOException e) {
            ExceptionLogger.logError(e);
        }
        data.videoTimestamp = System.currentTimeMillis();
        microphone.start(data.audioFile);
        data.audioTimestamp = System.currentTimeMillis();
        recording = true;
        startedAt = SystemClock.uptimeMillis();
        length = guide.getCurrentCard().videoLength;
        secondsLeft = length;
        view.showCountdown(secondsLeft);
        nextTick();
    }

    /** Each second is counted from the recording's start, so the count does not drift. */
    private void nextTick() {
        handler.postAtTime(tick, startedAt + (length - secondsLeft + 1) * 1000L);
    }

    private void tick() {
        if (--secondsLeft > 0) {
            view.showCountdown(secondsLeft);
            nextTick();
            return;
        }
        stop("record_end");
        guide.upload(ResultCode.SUCCESS.code);
    }

    private void stopRecording() {
        handler.removeCallbacks(tick);
        if (recording) {
            recording = false;
            try {
                microphone.stop();
                camera.stop();
            } catch (IOException e) {
                ExceptionLogger.logError(e);
            }
        }
    }
}
