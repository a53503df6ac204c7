package com.didi.sdk.foundation.core.audiorecorder.api;

/**
 * The state of the app's own serving recorder. The recording device itself lies outside the app
 * code.
 */
public class AudioRecorderService {
    private static final AudioRecorderService INSTANCE = new AudioRecorderService();
    private volatile boolean recording;

    public static AudioRecorderService getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recording;
    }

    public void startRecord() {
        recording = true;
    }

    public void stopRecord() {
        recording = false;
    }
}
