/*
 * Checks LaunchConfig. At app start it writes the launch mode, its name and the process importance
 * into LaunchStats. Ten seconds later it saves the remote speed-monitor switches into SpStore, and
 * the next init reads them. The mode is taken from the action of the first app task's base intent.
 * Robolectric shadows supply the app tasks and advance the main looper clock.
 */
package com.didi.tools.performance.config

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import com.didi.tools.performance.PerformanceConstants
import com.didi.tools.performance.launch.LaunchStats
import com.didi.tools.performance.util.ProcessUtils
import com.didi.tools.performance.util.SpStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchConfigTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun startSetsLaunchModeAndSavesSwitchesTenSecondsLater() {
        // DriverApplication.onCreate ran init: the process check passed in the main process.
        assertEquals(app.packageName, ProcessUtils.getProcessName(app))
        // With no app tasks set up, the mode is 3 and importance is -1.
        assertEquals(3, LaunchStats.launchData[PerformanceConstants.launchModeKey])
        assertEquals("自启动", LaunchStats.launchData[PerformanceConstants.LAUNCH_MODE_NAME])
        assertEquals(-1, LaunchStats.launchData[PerformanceConstants.IMPORTANCE])

        // The string "1" counts as on and "2" as off; page_config is saved as the net config.
        File(app.filesDir, "apollo.json").writeText("""{"app_speed_monitor": {"allow": true, "params":
            {"page_config": "cfg", "is_page_speed_enable": "1", "is_launch_speed_enable": "2"}}}""")
        val store = SpStore.getInstance(app)
        assertFalse(store.contains(SpStore.KEY_PAGE_SPEED_ENABLE))
        // The save fires 10000 ms after start: at 9999 ms nothing is written, and one more
        // millisecond triggers it.
        ShadowLooper.idleMainLooper(9999, TimeUnit.MILLISECONDS)
        assertFalse(store.contains(SpStore.KEY_PAGE_SPEED_ENABLE))
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        assertTrue(store.getBoolean(SpStore.KEY_PAGE_SPEED_ENABLE, false))
        assertFalse(store.getBoolean(SpStore.KEY_LAUNCH_SPEED_ENABLE, true))
        assertEquals("cfg", store.getString(SpStore.KEY_NET_CONFIG, ""))

        // The next launch reads what was saved, then clears the store.
        LaunchConfig.getInstance().init(app)
        assertTrue(LaunchConfig.pageSpeedEnable)
        assertFalse(LaunchConfig.launchSpeedEnable)
        assertEquals("cfg", LaunchConfig.netConfig)
        assertFalse(store.contains(SpStore.KEY_NET_CONFIG))
    }

    @Test
    fun launchModeFollowsTheFirstTask() {
        // ACTION_MAIN gives mode 1 and ACTION_VIEW gives 2; a task without task info also gives 1.
        assertEquals(1, modeWith(task(Intent.ACTION_MAIN)))
        assertEquals(2, modeWith(task(Intent.ACTION_VIEW)))
        assertEquals(1, modeWith(ShadowAppTask.newInstance()))
        assertEquals("拉端启动", PerformanceConstants.getLaunchModeName(2))
        // Mode 0 has no name and maps to an empty string.
        assertEquals("", PerformanceConstants.getLaunchModeName(0))
    }

    /**
     * Builds a shadow app task whose RecentTaskInfo holds an intent with the given action.
     */
    private fun task(action: String): ActivityManager.AppTask {
        val info = ActivityManager.RecentTaskInfo()
        info.baseIntent = Intent(action)
        return ShadowAppTask.newInstance().also { Shadow.extract<ShadowAppTask>(it).setTaskInfo(info) }
    }

    /**
     * Makes the task the only app task, reruns init and returns the mode it recorded, so each call
     * overwrites the previous mode.
     */
    private fun modeWith(task: ActivityManager.AppTask): Any? {
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task))
        LaunchConfig.getInstance().init(app)
        return LaunchStats.launchData[PerformanceConstants.launchModeKey]
    }
}
