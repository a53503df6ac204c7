/*
 * Tests the camera helpers on a common Map under Robolectric. CameraHelper and CameraMover move
 * the camera to a target at a zoom chosen from their animate and zoom arguments, and a null target
 * leaves the camera where it is. selectMarkerDelayed calls notifyPoiReached after its delay only
 * for a pending callback whose POI is at the camera centre. runWhenMarkerShown calls
 * onCenterConfirmed only after the marker view is shown, only for an enabled listener, and only
 * while the camera is on the listener's POI. The sequences rely on shared camera state, so each
 * assertion depends on the moves before it.
 */
package com.didi.sdk.map.common.base.camera

import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.model.CameraUpdateFactory
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.poi.select.PoiSelectCallback
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView
import com.didi.sdk.map.mappoiselect.controller.DepartureController
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker
import com.didi.sdk.map.mappoiselect.util.CameraMover
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MapCameraTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val a = LatLng(30.0, 120.0)
    private val b = LatLng(31.0, 121.0)
    /**
     * The POI sits exactly at point a, so a camera centred on a counts as centred on the POI.
     */
    private val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().apply { lat = 30.0; lng = 120.0 } }

    /**
     * Checks the camera target and zoom with zero tolerance.
     */
    private fun Map.at(target: LatLng?, zoom: Float) {
        assertEquals(target, cameraPosition.target)
        assertEquals(zoom, cameraPosition.zoom, 0f)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun camerasMoveToThePointAtTheirZoom() {
        val map = Map()
        CameraHelper.moveCamera(map, a, false, 0f); map.at(a, 18f)
        // unanimated, a given zoom keeps the current level
        CameraHelper.moveCamera(map, b, false, 12f); map.at(b, 18f)
        // Animated, the given zoom is applied, here 12.
        CameraHelper.moveCamera(map, a, true, 12f); map.at(a, 12f)
        // With false as the last flag, the zoom stays where it was, which is 12.
        CameraHelper.moveCamera(map, b, false, false); map.at(b, 12f)
        CameraHelper.moveCamera(map, a, true); map.at(a, 12f)
        CameraMover.moveCamera(map, b); map.at(b, 12f)
        CameraMover.moveCamera(map, a, false, false); map.at(a, 12f)
        // Animated with zoom 0, the camera falls back to zoom 15, while the unanimated zoom-0 move
        // at the start ended at 18.
        CameraHelper.moveCamera(map, b, true, 0f); map.at(b, 15f)
        // A true last flag sets zoom 18, and it does the same for CameraMover below even without
        // animation.
        CameraHelper.moveCamera(map, a, true, true); map.at(a, 18f)
        CameraHelper.moveCamera(map, b, true, 0f)
        CameraMover.moveCamera(map, a, false, true); map.at(a, 18f)
        // A null target leaves the camera untouched, at a with zoom 18.
        CameraHelper.moveCamera(map, null, false, 0f); map.at(a, 18f)
    }

    /**
     * A test callback that counts how often it is told that its POI was reached.
     */
    private class Select(val poi: RpcPoi, val pending: Boolean) : PoiSelectCallback {
        var reached = 0
        override fun getSelectedPoi() = poi
        override fun isPending() = pending
        override fun notifyPoiReached() { reached++ }
    }

    @Test
    fun poiReachedAfterTheSelectAnimationOnlyWhenCentredAndPending() {
        val map = Map()
        // Centres the camera on a, which is the POI's position, at zoom 17.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(a, 17f))
        val callbacks = listOf(Select(poi, true), Select(poi, false))
        for (cb in callbacks) {
            CameraHelper.selectMarkerDelayed(map, HpCommonPoiMarker(CommonPoiSelectMarkerView(ctx)), cb, 500)
        }
        // 400 ms is still before the 500 ms delay, so nothing has been reached yet.
        idle(400)
        assertEquals(0, callbacks[0].reached)
        idle(1000)
        // Only the pending callback is notified. The callback that is not pending never is, even
        // though both POIs are centred.
        assertEquals(listOf(1, 0), callbacks.map { it.reached })

        val moved = Select(poi, true)
        CameraHelper.selectMarkerDelayed(map, HpCommonPoiMarker(CommonPoiSelectMarkerView(ctx)), moved, 0)
        // Moving the camera away from the POI before the check runs stops the notification.
        map.moveCamera(CameraUpdateFactory.newLatLng(b))
        idle(1000)
        assertEquals(0, moved.reached)
    }

    /**
     * A test listener that counts confirmations of its centre POI.
     */
    private class Departure(val poi: RpcPoi, val enabled: Boolean) : DepartureController.Listener {
        var confirmed = 0
        override fun getCenterPoi() = poi
        override fun isEnabled() = enabled
        override fun onCenterConfirmed() { confirmed++ }
    }

    @Test
    fun departureConfirmedWhenTheMarkerShowsOnTheCentre() {
        val map = Map()
        map.moveCamera(CameraUpdateFactory.newLatLng(a))
        val views = List(2) { DepartureMarkerView(ctx) }
        val listeners = listOf(Departure(poi, true), Departure(poi, false))
        for (i in 0..1) CameraMover.runWhenMarkerShown(map, HpDepartureMarker(views[i]), listeners[i], 300)
        idle(300)
        // The delay alone does not confirm anything, because the marker view has not been shown
        // yet.
        assertEquals(0, listeners[0].confirmed)
        views.forEach { it.show() }
        // Showing the views confirms the enabled listener once, and the disabled listener not at
        // all.
        assertEquals(listOf(1, 0), listeners.map { it.confirmed })

        map.moveCamera(CameraUpdateFactory.newLatLng(b))
        val later = DepartureMarkerView(ctx)
        CameraMover.runWhenMarkerShown(map, HpDepartureMarker(later), listeners[0], 0)
        idle(0)
        later.show()
        // With the camera moved to b, off the POI, showing a new marker adds no confirmation, so
        // the count stays 1.
        assertEquals(1, listeners[0].confirmed)
    }
}
