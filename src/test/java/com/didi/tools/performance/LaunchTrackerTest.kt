/*
 * Records launch data and two stages through LaunchTracker and reports once. The single launch
 * event must merge the launch data, the report params, the stage map and the summed stage time,
 * 120 + 80 = 200.
 */
package com.didi.tools.performance

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LaunchTrackerTest {

    @Test
    fun reportSendsLaunchDataParamsAndStages() {
        LaunchTracker.recordLaunch(mapOf("main_page_name" to "home"))
        LaunchTracker.recordStage("app_create", 120)
        LaunchTracker.recordStage("first_frame", 80)
        LaunchTracker.reportLaunch(mapOf(PerformanceConstants.totalCost to 200))

        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
            .filter { it.startsWith(PerformanceConstants.techDaggerLaunch + " ") }
        assertEquals(1, events.size)
        val event = events[0]
        for (part in listOf("launchMode=3", "main_page_name=home", "total_cost=200",
                "stages={app_create=120, first_frame=80}", "stages_total_duration=200")) {
            assertTrue(event, event.contains(part))
        }
    }
}
