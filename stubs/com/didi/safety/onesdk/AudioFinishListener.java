/*
 * Stand-in for the verification SDK (OneSdk): the listener told when the SDK's own audio recording
 * has finished (see com.didi.security.onesdk.OneSdkAudioMonitor).
 */
package com.didi.safety.onesdk;

public interface AudioFinishListener {
    void onAudioFinish();
}
