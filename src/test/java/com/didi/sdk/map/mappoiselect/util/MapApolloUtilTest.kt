/*
 * Checks the map zoom and drag-adsorb values that MapApolloUtil reads from remote experiment
 * toggles. The first test runs with no toggle file, where the getters return built-in values. The
 * second writes a toggle file into the app's files directory, and the getters then answer from its
 * params. The third pins the padding table of MapPaddingUtil against the zoom table of
 * MapZoomConfig for indices 1 to 11, and checks that both share the same minimum and maximum.
 */
package com.didi.sdk.map.mappoiselect.util

import com.didi.sdk.map.common.base.camera.MapZoomConfig
import com.didichuxing.apollo.sdk.ToggleCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MapApolloUtilTest {

    @Test
    fun defaultsWhenNoExperimentIsOn() {
        assertEquals(14f, MapApolloUtil.getMinZoomLevel(), 0f)
        // With the widget flag set, the homepage best view also gives 14 here, the same as the
        // minimum zoom level.
        assertEquals(14f, MapApolloUtil.getBestviewZoom("homepage", true), 0f)
        assertEquals(18f, MapApolloUtil.getConfirmStartNormalZoom(), 0f)
        assertEquals(17f, MapApolloUtil.getHomepageNormalZoom(true, false), 0f)
        // Adsorb index 0 gives 0.05 even when no experiment is present.
        assertEquals(0.05f, MapApolloUtil.getAdsorbRate(0), 0f)
        assertFalse(MapApolloUtil.isRoamFoldStrategyEnabled())
        assertFalse(MapApolloUtil.isFenceRemovedBeforeRequest())
    }

    @Test
    fun valuesFromTheRemoteExperiments() {
        // Each key written here is one experiment with an allow flag and a params object. The file
        // name comes from ToggleCenter, so the toggle reader finds it.
        File(RuntimeEnvironment.getApplication().filesDir, ToggleCenter.FILE_NAME).writeText("""{
            "kf_homepage_bestview_maplevel_AB": {"allow": true, "params": {"min_maplevel": 12}},
            "map_homepage_bestview_maplevel_android": {"allow": true,
                "params": {"min_maplevel_widget": 13, "normal_maplevel": 16.5}},
            "map_confirmstart_bestview_maplevel_android": {"allow": true, "params": {"min_maplevel": 15}},
            "drag_map_5-1-0": {"allow": true, "params": {"middle_range": "0.2", "min_range": 0.01}},
            "map_bug_fix_reset_control": {"allow": false, "params": {"remove_fence_before_request": 1}},
            "roam_mapPickUpTitle_foldStrategy": {"allow": true}}""")
        assertEquals(12f, MapApolloUtil.getMinZoomLevel(), 0f)
        // With the widget flag, homepage takes min_maplevel_widget (13). Without the flag, on the
        // next line, it stays at 14.
        assertEquals(13f, MapApolloUtil.getBestviewZoom("homepage", true), 0f)
        assertEquals(14f, MapApolloUtil.getBestviewZoom("homepage", false), 0f)
        // pickupconfirm takes min_maplevel 15 from the confirmstart experiment, while the
        // confirm-start normal zoom on the next line keeps 18.
        assertEquals(15f, MapApolloUtil.getBestviewZoom("pickupconfirm", true), 0f)
        assertEquals(18f, MapApolloUtil.getConfirmStartNormalZoom(), 0f)
        // the default level wins over the widget level
        assertEquals(16.5f, MapApolloUtil.getHomepageNormalZoom(true, true), 0f)
        assertEquals(17f, MapApolloUtil.getHomepageNormalZoom(true, false), 0f)
        // Index 1 yields the string "0.2" as 0.2f and index 5 yields 0.01. Indices 0 and -1 fall
        // back to 0.05.
        assertEquals(listOf(0.05f, 0.2f, 0.01f, 0.05f), listOf(0, 1, 5, -1).map { MapApolloUtil.getAdsorbRate(it) })
        // read without asking allow()
        assertTrue(MapApolloUtil.isFenceRemovedBeforeRequest())
        // The file holds no rego key, so this stays false.
        assertFalse(MapApolloUtil.isRegoReplaceEnabled())
        assertTrue(MapApolloUtil.isRoamFoldStrategyEnabled())
    }

    @Test
    fun zoomAndPaddingTablesAgree() {
        // The last index, 11, maps to 0 in the padding table.
        assertEquals(listOf(85, 90, 100, 95, 95, 75, 70, 65, 73, 74, 0), (1..11).map { MapPaddingUtil.getPadding(it) })
        assertEquals((1..11).map { MapPaddingUtil.getPadding(it) }, (1..11).map { MapZoomConfig.getZoomLevel(it) })
        // The zoom table goes past index 11: 15 gives 60, 16 gives 68 and 17 gives 0.
        assertEquals(listOf(60, 68, 0), listOf(15, 16, 17).map { MapZoomConfig.getZoomLevel(it) })
        assertEquals(listOf(30, 120), listOf(MapPaddingUtil.getMinPadding(), MapPaddingUtil.getMaxPadding()))
        assertEquals(listOf(30, 120), listOf(MapZoomConfig.getDefaultZoomPadding(), MapZoomConfig.getMaxZoomPadding()))
    }
}
