/*
 * Tests the dispatch helpers under Robolectric. getDmcHookInfo parses a DmcMsg hook JSON into a
 * DialogInfo. showCommonDialog shows an alert only when a title is set and adds a default button
 * to the info. showEnvelopeDialog adds a fragment only for a PopInfo with content, and that
 * fragment comes back after the activity is recreated. The last test checks the report event's
 * fields and a track switch that is read from a file.
 */
package com.didi.sdk.business.core.dispatch.helper

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultApollo
import com.didi.sdk.business.core.dispatch.component.EnvelopeDialogFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DispatchHelperTest {

    /**
     * Wraps a hook JSON string in a DmcMsg whose data carries it as hookInfo.
     */
    private fun msg(hookInfo: String?) = DmcMsg(1, DispatchDmcData.Data().apply { this.hookInfo = hookInfo })

    @Test
    fun hookInfoGivesItsDialogInfoOrNull() {
        // The DialogInfo sits under the dialogInfo key of the hook JSON, and its buttons keep
        // their text.
        val info = DispatchDialogUtils.getDmcHookInfo(msg("{\"dialogInfo\":{\"title\":\"T\",\"button\":[{\"text\":\"OK\",\"type\":1}]}}"))
        assertEquals("T", info!!.title)
        assertEquals("OK", info.button!![0].text)
        // Malformed JSON, an empty string and a message without data all give null rather than an
        // exception.
        assertNull(DispatchDialogUtils.getDmcHookInfo(msg("{bad")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(msg("")))
        assertNull(DispatchDialogUtils.getDmcHookInfo(DmcMsg<DispatchDmcData.Data?>(1, null)))
    }

    @Test
    fun commonDialogIsShownWithTheDefaultButtonAndNotWithoutTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Content without a title is not enough, so no alert dialog is created.
        DispatchDialogUtils.showCommonDialog(activity, DialogInfo().apply { content = "C" })
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        val info = DialogInfo().apply { title = "T"; content = "C" }
        DispatchDialogUtils.showCommonDialog(activity, info)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("T", shadowOf(dialog).title)
        // With no buttons given, a positive "Got it" button is used.
        assertEquals("Got it", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        // The default button is also added to the caller's DialogInfo, as one highlighted button
        // of type 2.
        assertEquals(listOf(true to 2), info.button!!.map { it.is_highlight to it.type })
    }

    @Test
    fun envelopeDialogShowsOnlyAnInfoWithContentAndSurvivesRecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val fm = activity.supportFragmentManager
        // Neither a null PopInfo nor one without content adds a fragment.
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, null)
        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo())
        // Fragment transactions are applied on the main looper, so it has to run before the
        // fragment list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fm.fragments.isEmpty())

        DispatchDialogUtils.showEnvelopeDialog(fm, activity, DispatchDmcData.PopInfo().apply { content = "Red envelope" })
        shadowOf(Looper.getMainLooper()).idle()
        // Recreation builds a new activity, and the fragment manager restores the envelope
        // fragment into it.
        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(activity, controller.get())
        val dialog = (controller.get().supportFragmentManager.fragments.single() as EnvelopeDialogFragment).dialog!!
        assertTrue(dialog.isShowing)
        // The restored dialog still shows the content it was given before recreation.
        assertEquals("Red envelope", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun receiveReportAndTrackSwitch() {
        // The arguments are dispatch id, dispatch status, filter flag, current dispatch id and
        // current dispatch status, in that order.
        DispatchOmegaReporter.report("d1", null, 1, "", 3)
        val event = ShadowLog.getLogsForTag("Omega").single().msg
        assertTrue(event, event.startsWith("hh_receive_msg_sw {"))
        for (part in listOf("dispatch_id=d1", "dispatch_status=null", "is_filter=1", "current_dispatch_status=3")) {
            assertTrue(event, part in event)
        }
        // A null status is still written, as dispatch_status=null, while the empty current
        // dispatch id is left out of the event.
        assertFalse(event, "current_dispatch_id" in event)

        // With no apollo.json in the files directory, tracking is off.
        assertFalse(BroadOrderResultApollo.allowTrack())
        File(RuntimeEnvironment.getApplication().filesDir, "apollo.json")
            .writeText("{\"hhdriver_broadorder_result_notify_perf_track\": {\"allow\": true}}")
        // The file is read again on this call, so writing it is enough to turn the switch on.
        assertTrue(BroadOrderResultApollo.allowTrack())
    }
}
