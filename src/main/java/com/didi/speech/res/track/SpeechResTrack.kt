/*
 * Sends a resource download result as an event carrying its type, version and status, but only
 * while the remote tracking flag is on.
 */
package com.didi.speech.res.track

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.util.SpeechTracker

/**
 * 数据打点
 *
 */
object SpeechResTrack {

    fun trackDownloadStatus(
        resType: String,
        version: Int,
        downloadStatus: Int
    ) {
        // The flag is read from remote config again on each call, not cached.
        if (SpeechResConfig.enableTrack()) {
            val params = HashMap<String, Any>()
            params["res_type"] = resType
            params["res_version"] = version
            params["download_status"] = downloadStatus
            SpeechTracker.trackEvent(
                SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS,
                params
            )
        }
    }

}
