/*
 * Checks that the memory monitor reports nothing while its toggle is off, and that once the toggle
 * file in the app's files dir allows it with an interval of 5, it posts one memory event per
 * interval on the main looper until onDestroy stops it. The Robolectric looper clock only moves
 * through idleFor, so each step is an exact span of virtual time.
 */
package com.peltelin.driver.util

import android.app.Activity
import android.app.ActivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MemoryDetectManagerTest {
    private fun events() = ShadowLog.getLogsForTag("Omega").map { it.msg }
        .filter { it.startsWith("tech_hh_app_memory_state_bt ") }

    @Test
    fun monitorReportsMemoryEachIntervalOnceTheToggleAllowsIt() {
        val app = RuntimeEnvironment.getApplication()
        val looper = shadowOf(Looper.getMainLooper())
        // The app's start ran it with the toggle off.
        looper.idleFor(Duration.ofMinutes(2))
        assertTrue(events().isEmpty())

        File(app.filesDir, "apollo.json").writeText(
            """{"hhdriver_memory_detect_toggle":{"allow":true,"params":{"polling_interval_time":5}}}""")
        // 512 and 2048 shifted left by 20 are byte counts, and the event is expected to show them
        // as 512.0 and 2048.0; the interval of 5 gives the first event at exactly 5000 ms and not
        // at 4999.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { availMem = 512L shl 20; totalMem = 2048L shl 20 })
        Robolectric.buildActivity(Activity::class.java).setup()
        MemoryDetectManager.startMemoryMonitor()
        looper.idleFor(Duration.ofMillis(4_999))
        assertTrue(events().isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        val event = events().single()
        for (field in listOf("consume_mem=", "avail_mem=512.0", "total_mem=2048.0", "current_page_name=android.app.Activity")) {
            assertTrue(event, field in event)
        }
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(2, events().size)
        MemoryDetectManager.onDestroy()
        looper.idleFor(Duration.ofMinutes(1))
        assertEquals(2, events().size)
    }
}
