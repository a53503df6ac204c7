/*
 * Tests the plain route model classes. It covers field-by-field equality and toll labels on
 * RouteStep, and the RoutePoint copy constructor. It also covers how RouteStateTracker derives its
 * default time and distance from a RouteConfig and keeps per-segment timings that an index update
 * can invalidate and reset. The tracker test is one long sequence, so each assertion depends on
 * the calls made before it.
 */
package com.didi.hawiinav.route.data

import com.didi.map.outer.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RouteDataTest {

    /**
     * Builds a node that carries only a pixel position, which is enough for the node comparison
     * inside RouteStep equality.
     */
    private fun node(x: Int, y: Int) = RouteNode().apply { pixel = PixelPoint().apply { pixelX = x; pixelY = y } }

    private fun step(nodes: ArrayList<RouteNode>?) = RouteStep().apply {
        name = "Main St"; code = "c1"; setTollMode(RouteStep.TOLL_ALL); nextSegments = nodes
    }

    @Test
    fun stepsCompareByTheirFieldsAndNodes() {
        val shared = arrayListOf(node(1, 2))
        // Equality compares the contents of nextSegments rather than the list instance, so a
        // copied list still matches.
        assertEquals(step(shared), step(ArrayList(shared)))
        assertNotEquals(step(shared), step(arrayListOf(node(1, 3))))
        // The toll mode takes part in equality, and so does the name on the next line.
        assertNotEquals(step(shared), step(shared).apply { setTollMode(RouteStep.TOLL_PARTIAL) })
        assertNotEquals(step(shared), step(shared).apply { name = "Side St" })
        // a null list is skipped, so it matches a filled one
        assertEquals(step(null), step(shared))
        // Comparing with an object of another type returns false rather than throwing.
        assertFalse(step(shared).equals("Main St"))
    }

    @Test
    fun tollModeSetsItsLabel() {
        val step = RouteStep()
        // Modes 1 and 2 each set their own label. Any other value, such as 7 below, is stored as
        // given but clears the label to an empty string.
        step.setTollMode(1)
        assertEquals("全路段收费", step.tollDescription)
        step.setTollMode(2)
        assertEquals("部分路段收费", step.tollDescription)
        step.setTollMode(7)
        assertEquals(7, step.tollMode)
        assertEquals("", step.tollDescription)
    }

    @Test
    fun routePointCopyKeepsPositionAndOrder() {
        val point = RoutePoint().apply { latLng = LatLng(30.5, 114.3); order = 2; pointIndex = 9 }
        val copy = RoutePoint(point)
        // The copy shares the same LatLng instance (assertSame), so it is a shallow copy. Order
        // and pointIndex are carried over.
        assertSame(point.latLng, copy.latLng)
        assertEquals(2, copy.order)
        assertEquals(9, copy.pointIndex)
    }

    /**
     * Every config uses toll mode 5 and a distance limit of 800, and only the toll distance
     * varies.
     */
    private fun config(tollDistance: Int) = RouteConfig().apply { this.tollDistance = tollDistance; tollMode = 5; distanceLimit = 800 }

    @Test
    fun trackerTracksGlobalAndSegmentStates() {
        // A toll distance of 0 falls back to tollMode * 60, so 5 * 60 = 300.
        assertEquals(300, RouteStateTracker(config(0)).globalState.time)
        val tracker = RouteStateTracker(config(1000))
        // A nonzero toll distance is used directly as the time (1000), and the distance comes from
        // distanceLimit (800).
        assertEquals(1000, tracker.globalState.time)
        assertEquals(800, tracker.globalState.distance)
        assertFalse(tracker.isChanged)

        val before = System.currentTimeMillis()
        // A successful global update returns true, raises isChanged and stamps lastUpdateTime with
        // the wall clock.
        assertTrue(tracker.updateGlobal(600, 500))
        assertTrue(tracker.isChanged)
        assertTrue(tracker.lastUpdateTime >= before)
        assertEquals(600, tracker.globalState.time)
        // a reset takes tollMode * 60 and leaves tollDistance aside
        tracker.resetGlobalState()
        assertEquals(300, tracker.globalState.time)

        // Segments 1 to 3 are seeded straight into the states map, keyed by segment id.
        for (id in 1..3) tracker.states[id] = RouteStateTracker.SegmentTiming(id, 10, 20)
        // An id that has no entry cannot be updated, so the call returns false.
        assertFalse(tracker.updateSegment(4, 1, 1))
        assertTrue(tracker.updateSegment(3, 40, 50))
        // updateIndex(2) clears isChanged and marks segment 2 invalid with time 0, so updates to
        // it are refused. Segment 3, which had been updated to 40/50, is reset to the config
        // defaults of 300 and 800.
        tracker.updateIndex(2)
        assertFalse(tracker.isChanged)
        assertTrue(tracker.getSegmentState(2).isInvalid)
        assertEquals(0, tracker.getSegmentState(2).time)
        assertFalse(tracker.updateSegment(2, 1, 1))
        assertEquals(300, tracker.getSegmentState(3).time)
        assertEquals(800, tracker.getSegmentState(3).distance)
        // a lower index makes passed segments valid again
        tracker.updateIndex(0)
        assertTrue(tracker.updateSegment(2, 5, 6))
        tracker.clearStates()
        // After clearStates, a lookup returns null instead of a default state.
        assertEquals(null, tracker.getSegmentState(2))
    }
}
