/*
 * Logs the start type and then starts the shared recorder service. When the voice-collect check
 * intercepts that type, it returns early with nothing logged.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService

/**
 * Starts the serving recording, unless the voice-collect check defers it.
 */
object AudioRecordServingCacheManager {

    @JvmStatic
    fun startRecord(@AudioRecordServingStartType type: String) {
        if (VoiceCollectCheckManager.voiceCollectIntercept(type)) {
            return
        }
        AudioRecorderInitHelper.log("AudioRecordServingCacheManager -> startRecord: $type")
        AudioRecorderService.getInstance().startRecord()
    }
}
