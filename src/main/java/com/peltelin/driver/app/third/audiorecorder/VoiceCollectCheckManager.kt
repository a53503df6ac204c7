/*
 * Decides whether a recording start should wait because the security SDK's audio monitor is
 * recording while this app's recorder is idle. When the remote toggle allows the check and that
 * condition holds, it logs and tracks a deferral event. It then registers a finish listener that
 * tracks completion and calls AudioRecordServingCacheManager.startRecord with the same type. It
 * returns true so the caller does not start recording now.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.safety.onesdk.AudioFinishListener
import com.didi.sdk.business.api.ApolloServiceProvider
import com.didi.sdk.business.api.TrackServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService
import com.didi.security.onesdk.OneSdkAudioMonitor

object VoiceCollectCheckManager {
    // 语音采集检测逻辑开关
    private fun getVoiceCollectCheckApolloToggles(): Boolean {
        // The check only runs when this toggle allows it; otherwise voiceCollectIntercept returns
        // false and nothing is deferred.
        val toggle = ApolloServiceProvider.getInstance()
            .getToggle("hhdriver_voice_collect_check_logic_control", false)
        return toggle.allow()
    }

    fun voiceCollectIntercept(type: String): Boolean {
        val toggle = getVoiceCollectCheckApolloToggles()
        if (!toggle) return false//开关关闭时不拦截

        // 本端未在录音且安全SDK正在录音时拦截，待其录音结束后再开始录音
        if (!AudioRecorderService.getInstance()
                .isRecording()
            && OneSdkAudioMonitor.isRecording()
        ) {
            AudioRecorderInitHelper.log(
                "AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： $type，wait onesdk audio finish, then start record"
            )
            trackEvent(0)
            // The listener replays the deferred start with the original type after the SDK reports
            // its audio finished.
            OneSdkAudioMonitor.setOnAudioFinishListener(
                AudioFinishListener {
                    AudioRecorderInitHelper.log(
                        "AudioRecordServingCacheManager -> onesdk audio finished, ready start record"
                    )
                    trackEvent(1)
                    AudioRecordServingCacheManager
                        .startRecord(type)
                })
            return true//拦截处理
        }
        return false
    }

    /**
     * isFinished is 0 for the deferral and 1 for the finish callback, while voice_collect_status
     * records whether the SDK is still recording at that moment.
     */
    private fun trackEvent(isFinished: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["voice_collect_finished"] = isFinished
        params["voice_collect_status"] =
            if (OneSdkAudioMonitor.isRecording()) 1 else 0
        TrackServiceProvider.getInstance().trackEvent("tech_voice_collect_check", params)
    }
}
