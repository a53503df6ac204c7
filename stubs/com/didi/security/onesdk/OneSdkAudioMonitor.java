/*
 * Stand-in for the verification SDK (OneSdk): whether the SDK is recording audio now, and the one
 * listener told once when that recording finishes. The SDK's recorder
 * (com.didi.safety.onesdk.media.AudioRecorder) reports through onAudioStart and onAudioFinish.
 */
package com.didi.security.onesdk;

import com.didi.safety.onesdk.AudioFinishListener;

public final class OneSdkAudioMonitor {
    private static volatile boolean sRecording;
    private static volatile AudioFinishListener sListener;

    private OneSdkAudioMonitor() {
    }

    public static boolean isRecording() {
        return sRecording;
    }

    public static void setOnAudioFinishListener(AudioFinishListener listener) {
        sListener = listener;
    }

    public static void onAudioStart() {
        sRecording = true;
    }

    /** Clears the recording state, then tells the listener and drops it. */
    public static void onAudioFinish() {
        sRecording = false;
        AudioFinishListener listener = sListener;
        sListener = null;
        if (listener != null) {
            listener.onAudioFinish();
        }
    }
}
