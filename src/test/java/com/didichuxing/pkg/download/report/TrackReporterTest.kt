/*
 * Checks that TrackReporter adds the host environment, read from the driver preferences, to the
 * offline-scene events it logs. The test stores an environment value and asks getExtraMap for the
 * extra fields. It then drives one start/end pair and reads the lines logged under the "Omega"
 * tag, each holding an event name and its parameter map.
 */
package com.didichuxing.pkg.download.report

import com.didi.crossplatform.track.model.EngineItem
import com.peltelin.driver.app.PkgDownloadProviderImpl
import com.peltelin.driver.util.DriverServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    @Test
    fun offlineSceneEventsCarryTheHostEnvironment() {
        RuntimeEnvironment.getApplication().getSharedPreferences(DriverServer.PREFS, 0).edit()
            .putString(PkgDownloadProviderImpl.KEY_XENV, "test-env").commit()
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to "test-env"), TrackReporter.getExtraMap("h5"))
        // An empty package type leaves out the o_pkgtype key instead of sending an empty value.
        assertEquals(mapOf("o_xenv" to "test-env"), TrackReporter.getExtraMap(""))

        // The empty second argument appears as module_version=null in the logged scene.
        val tracker = TrackReporter.track("mall", "", "index.html")
        TrackReporter.trackNoPkgCommonEngineStart(tracker, EngineItem.CommonIndicator.DOWNLOAD)
        // The end event adds success, error_msg and error_code after the shared scene fields, in
        // that order.
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, EngineItem.CommonIndicator.DOWNLOAD, false, "timeout", -29977)
        val scene = "scene=Offline, plfv=1.9.4, module_name=mall, module_version=null, resource_name=index.html, " +
            "indicator=DOWNLOAD"
        assertEquals(listOf(
            "tech_cross_platform_engine_start {$scene, o_xenv=test-env}",
            "tech_cross_platform_engine_end {$scene, o_xenv=test-env, success=false, error_msg=timeout, error_code=-29977}"
        ), ShadowLog.getLogsForTag("Omega").map { it.msg })
    }
}
