/*
 * Checks SpeechResConfig and SpeechResTrack against a remote config file in the app's files
 * directory. It covers the allow flag, the resource list parsed from a JSON string inside params,
 * and a switch that silences download-status events. config() rewrites the file, and later reads
 * see the new content, as the tracking test relies on.
 */
package com.didi.speech.res

import com.didi.speech.res.consts.SpeechResType
import com.didi.speech.res.download.DownloadModel
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.track.SpeechResTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SpeechResTest {

    /** Writes the remote config; null params leave the config off. */
    private fun config(params: String?) {
        // Without params the file is an empty object, so the key is absent and allow() is false.
        val json = if (params == null) "{}" else """{"Android_detect_res_download":{"allow":true,"params":$params}}"""
        File(RuntimeEnvironment.getApplication().filesDir, "apollo.json").writeText(json)
    }

    @Test
    fun resListAndTrackFlagComeFromRemoteConfig() {
        // resList is itself a JSON string, so its quotes are escaped; resEnableTrack 0 turns
        // tracking off.
        config("""{"resList":"[{\"resType\":\"tts_new\",\"version\":3,\"url\":\"u\",\"md5\":\"m\"}]","resEnableTrack":0}""")
        assertTrue(SpeechResConfig.allow())
        assertFalse(SpeechResConfig.enableTrack())
        assertEquals(listOf(DownloadModel("tts_new", 3, "u", "m")), SpeechResConfig.getDownloadResList())
    }

    @Test
    fun emptyOrBadResListGivesNoDownloads() {
        config(null)
        assertFalse(SpeechResConfig.allow())
        assertEquals(emptyList<DownloadModel>(), SpeechResConfig.getDownloadResList())
        // A truncated resList string yields an empty list rather than an exception.
        config("""{"resList":"[{\"resType\":"}""")
        assertEquals(emptyList<DownloadModel>(), SpeechResConfig.getDownloadResList())
    }

    @Test
    fun downloadStatusIsTrackedUnlessTurnedOff() {
        config(null)
        // Logged, because tracking is on when the key is absent. The second call, after
        // resEnableTrack 0, is dropped, leaving one event.
        SpeechResTrack.trackDownloadStatus(SpeechResType.RES_TTS_MODEL_HTS, 2, 1)
        config("""{"resEnableTrack":0}""")
        SpeechResTrack.trackDownloadStatus(SpeechResType.RES_ASSISTANT_WORD, 5, 0)
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertEquals(1, events.size)
        assertTrue(events[0], events[0].startsWith("tech_speech_res_download_status {"))
        assertTrue(events[0], events[0].contains("res_type=tts_hts") && events[0].contains("res_version=2"))
        assertTrue(SpeechResType.isTTSRes("tts_hts") && !SpeechResType.isAssistantRes("tts_hts"))
        assertTrue(SpeechResType.isAssistantRes("assistant_word") && !SpeechResType.isTTSRes("assistant_word"))
    }
}
