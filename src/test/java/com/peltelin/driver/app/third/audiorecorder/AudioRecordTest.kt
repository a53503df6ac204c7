/*
 * Tests serving audio recording in two parts: ServingRecordCacheModel's change detection, and how
 * AudioRecordServingCacheManager defers a serving recording while AudioRecorder is busy. That
 * deferral applies once a remote toggle, read from apollo.json in the files folder, enables the
 * check. The events logged under the "Omega" tag record each check's finished and status values.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.safety.onesdk.media.AudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorderService
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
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
class AudioRecordTest {

    /**
     * Builds an order with the given id, record flag and status.
     */
    private fun order(id: String, flag: Int, status: Int) =
        NOrderInfo().apply { orderId = id; mStatus = status; mRecordInfo = NOrderInfo.RecordInfo().also { it.flag = flag } }

    @Test
    fun cacheModelTellsOrderAndDurationChanges() {
        val model = ServingRecordCacheModel(order("a", 0, 1), 10)
        // For the same order id the fields are copied, yet the method reports no change of order.
        assertFalse(model.updateRecordOrderInfo(order("a", 1, 2)))
        assertTrue(model.updateRecordOrderInfo(order("b", 2, 3)))
        // A different id reports a change, but the model keeps id "a" and takes only the new flag
        // and status.
        assertEquals("a", model.orderInfo.orderId)
        assertEquals(2, model.orderInfo.mRecordInfo.flag)
        assertEquals(3, model.orderInfo.mStatus)
        // updateDuration returns true only when the value differs from the stored one.
        assertTrue(model.updateDuration(20))
        assertFalse(model.updateDuration(20))
        assertEquals(20, model.prolongedDuration)
    }

    @Test
    fun servingRecordingWaitsUntilOneSdkRecordingFinishes() {
        val type = AudioRecordServingStartType.TYPE_ORDER_STATUS_CHANGE
        val recorder = AudioRecorderService.getInstance()
        // Stops any recording the shared service still holds, so the isRecording checks start from
        // off.
        recorder.stopRecord()
        val app = RuntimeEnvironment.getApplication()
        val voiceprint = File(app.cacheDir, "voiceprint.wav")
        val microphone = AudioRecorder()
        microphone.start(voiceprint)
        // With the toggle off nothing is deferred.
        assertFalse(VoiceCollectCheckManager.voiceCollectIntercept(type))

        File(app.filesDir, "apollo.json")
            .writeText("""{"hhdriver_voice_collect_check_logic_control":{"allow":true}}""")
        AudioRecordServingCacheManager.startRecord(type)
        // The microphone is busy, so the serving start is deferred, and stopping the microphone
        // starts it.
        assertFalse(recorder.isRecording)
        microphone.stop()
        assertTrue(recorder.isRecording)

        // While the app records, nothing is deferred.
        microphone.start(voiceprint)
        assertFalse(VoiceCollectCheckManager.voiceCollectIntercept(type))
        recorder.stopRecord()
        // The deferred start happened once: this finish starts nothing.
        microphone.stop()
        assertFalse(recorder.isRecording)
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        // Exactly two check events are logged, with these values in this order.
        assertEquals(listOf(0 to 1, 1 to 0).map { (finished, status) ->
            "tech_voice_collect_check " + hashMapOf("voice_collect_finished" to finished, "voice_collect_status" to status)
        }, events)
    }
}
