/*
 * Checks the tracking events that ReportUtils and CoreReporter log. Hook and init errors are
 * reported once, however often they are called, while hook and abort messages are logged on each
 * call. CoreReporter files its params under a default key or a given one.
 */
package com.didi.tools.performance.hook.utils

import android.os.Build
import com.didi.tools.jvmti.report.CoreReporter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HookTelemetryTest {

    /**
     * Keeps only events whose name is followed by a space, so names that merely start alike do not
     * match.
     */
    private fun events(name: String) =
        ShadowLog.getLogsForTag("Omega").map { it.msg }.filter { it.startsWith("$name ") }

    @Test
    fun hookErrorsAreReportedOnceAndMessagesEveryTime() {
        ReportUtils.reportHookError(true)
        ReportUtils.reportHookError(false)
        ReportUtils.reportInitError()
        ReportUtils.reportInitError()
        ReportUtils.reportTIHookMsg("io", "m1")
        ReportUtils.reportTIHookMsg("io", "m2")
        ReportUtils.reportThreadSuspendAbortHook("abort", "m3")

        val hook = events("tech_hook_io_thread_error")
        assertEquals(1, hook.size)
        // The second call, with false, is dropped, so the event keeps allow=true from the first
        // call.
        for (part in listOf("allow=true", "sdk_ver=0.1.9", "model=" + Build.MODEL)) {
            assertTrue(hook[0], hook[0].contains(part))
        }
        assertEquals(1, events("tech_hook_io_thread_init_error").size)
        assertEquals(2, events("tech_hook_io_thread_msg").size)
        assertEquals(1, events("tech_thread_suspend_abort_hook").filter { it.contains("msg=m3") }.size)
    }

    @Test
    fun coreReporterFilesUnderItsKeys() {
        CoreReporter.report(mapOf(CoreReporter.JVMTI_STATE to CoreReporter.ENABLE))
        CoreReporter.report("custom_key", mapOf(CoreReporter.INFO to "x"))
        // Without a key, report files under tech_jvmti_apm and prints its params as a map.
        assertEquals(listOf("tech_jvmti_apm {jvmti_state=enable}"), events("tech_jvmti_apm"))
        assertEquals(listOf("custom_key {info=x}"), events("custom_key"))
    }
}
