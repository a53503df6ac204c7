/*
 * Tests SafetyCollectManager and ReportStatustUtil under Robolectric. startCollect starts
 * Bluetooth discovery and stays silent until TIMEOUT_MILLS passes on the main looper. At that
 * point it logs a timeout event, then a report that carries the back params and a Wi-Fi list, and
 * stops discovery. A logout stops collection so that nothing is logged at the timeout. The status
 * helpers turn toggle, permission and bond states into 1 or 0.
 */
package com.didi.sdk.business.core.safety.collect

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.core.safety.collect.util.ReportStatustUtil
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafetyCollectTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The default Bluetooth adapter is Robolectric's shadowed one, so its enabled and discovering
     * states can be set and read.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    private fun events() = ShadowLog.getLogsForTag("Omega").map { it.msg }

    /**
     * Advances the main looper 1 ms past the timeout, which is enough to fire the timeout
     * callback.
     */
    private fun waitPastTimeout() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SafetyCollectManager.TIMEOUT_MILLS + 1))

    @Test
    fun timeoutIsTrackedAndTheCollectionReportedWithWifi() {
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Provides 25 scan results with BSSIDs b0 to b24.
        shadowOf(wifi).setScanResults(List(25) { i -> ScanResult().apply { BSSID = "b$i" } })
        SafetyCollectManager.startCollect("bp")
        // At 1 ms before the timeout, nothing has been logged yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SafetyCollectManager.TIMEOUT_MILLS - 1))
        assertTrue(events().isEmpty())

        waitPastTimeout()
        // The first two events are the timeout event and then the report.
        val (timeout, report) = events()
        // The timeout event carries collect type 1 and a timeout of 30 seconds.
        assertEquals("hh_safety_collect_timeout_bt {collect_type=1, timeout_second=30}", timeout)
        assertTrue(report, report.contains("back_params=bp"))
        // Only the first 20 BSSIDs are reported, each followed by a comma, so the list ends with
        // ",".
        assertTrue(report, report.contains("wifi_list=" + (0 until 20).joinToString(",") { "b$it" } + ","))
        // Discovery is cancelled once the timeout fires.
        assertFalse(adapter.isDiscovering)
    }

    @Test
    fun logoutStopsTheCollection() {
        shadowOf(adapter).setEnabled(true)
        SafetyCollectManager.startCollect("bp")
        assertTrue(adapter.isDiscovering)
        DriverInfoService.getInstance().notifyLoginStateChanged(true)
        // A login notification leaves the running collection alone.
        assertTrue(adapter.isDiscovering)

        DriverInfoService.getInstance().notifyLoginStateChanged(false)
        // A logout cancels discovery at once, and the pending timeout then logs nothing.
        assertFalse(adapter.isDiscovering)
        waitPastTimeout()
        assertTrue(events().isEmpty())
    }

    @Test
    fun switchAndPermissionStates() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        wifi.isWifiEnabled = true
        shadowOf(adapter).setEnabled(true)
        location.setLocationEnabled(true)
        // With Wi-Fi, Bluetooth and location on and both location permissions granted, all four
        // statuses are 1.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        assertEquals(listOf(1, 1, 1, 1), states())

        wifi.isWifiEnabled = false
        shadowOf(adapter).setEnabled(false)
        location.setLocationEnabled(false)
        // Only the coarse permission is denied here, and that is enough for the permission status
        // to drop to 0 while fine is still granted.
        shadowOf(app).denyPermissions(ACCESS_COARSE_LOCATION)
        assertEquals(listOf(0, 0, 0, 0), states())

        // Only "bonded" maps to 1. Any other string, and null, maps to 0.
        assertEquals(listOf(1, 0, 0, 0), listOf("bonded", "unbonded", "other", null).map { ReportStatustUtil.getBluetoothBondState(it) })
    }

    private fun states() = with(ReportStatustUtil) {
        listOf(getWifiToggleStatus(), getBluetoothToggleStatus(), getLocateToggleStatus(), getLocatePermsGrantStatus())
    }
}
