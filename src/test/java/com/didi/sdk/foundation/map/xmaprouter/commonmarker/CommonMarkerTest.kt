/*
 * Tests CommonMarker.Builder against a DidiMap under Robolectric. A built marker with a view,
 * position, z-index, anchor and click listener is added to the map, and its options carry those
 * values with the view drawn into an icon bitmap of the view's size. The map's click is passed to
 * the listener. A builder without a context adds nothing and returns null.
 */
package com.didi.sdk.foundation.map.xmaprouter.commonmarker

import android.widget.TextView
import com.didi.map.outer.map.DidiMap
import com.didi.map.outer.model.LatLng
import com.didi.map.outer.model.Marker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommonMarkerTest {

    @Test
    fun viewMarkerIsAddedAndHearsItsClicks() {
        val ctx = RuntimeEnvironment.getApplication()
        val map = DidiMap()
        val view = TextView(ctx).apply { text = "Gate 3" }
        val clicked = mutableListOf<Marker>()
        // The z-index is given as an Int but stored as a float (3f), as the option checks below
        // show.
        val marker = CommonMarker.Builder().context(ctx).map(map).position(LatLng(30.0, 120.0))
            .zIndex(3).anchor(0.5f, 1f).view(view).clickListener { clicked += it }.build().addMarker()

        assertSame(marker, map.markers.single())
        val options = marker.options
        assertEquals(LatLng(30.0, 120.0), marker.position)
        assertEquals(listOf(3f, 0.5f, 1f), listOf(options.zIndex, options.anchorU, options.anchorV))
        // The marker is not draggable, and no info window is shown after adding.
        assertFalse(options.draggable)
        val icon = options.icon.bitmap
        // The icon bitmap is drawn from the view, so its size matches the view's measured width
        // and height.
        assertEquals(listOf(view.width, view.height), listOf(icon.width, icon.height))
        assertFalse(marker.isInfoWindowShown)

        // The listener receives the clicked marker, and the click result is false.
        assertFalse(map.clickMarker(marker))
        assertEquals(listOf(marker), clicked)

        // Without a context the builder adds no marker and returns null, so the map still holds
        // one marker.
        assertNull(CommonMarker.Builder().map(map).view(view).build().addMarker())
        assertEquals(1, map.markers.size)
    }
}
