/*
 * Checks the map config getters against the toggle file in the app's files dir. Before the file
 * exists each getter returns its default; after it is written each getter follows its toggle's
 * allow flag or params, and a toggle that is absent or not allowed stays off. It also checks which
 * exceptions count as network errors, and that a few key constants match.
 */
package com.sdk.address.util

import com.sdk.poibase.PoiSelectParam
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class MapConfigTest {

    @Test
    fun switchesFollowTheirTogglesAndFallBackToDefaults() {
        assertEquals(17f, MapConfig.getNormalMapLevel())
        assertFalse(MapConfig.isRecsugCacheEnabled())
        assertEquals(3, MapConfig.getSugFailCount())
        assertFalse(MapConfig.isNewDropoffConfirm())
        assertFalse(MapConfig.isGrayMapLogoViewEnabled())
        // No reload is called, yet the getters below are expected to return the new values, so the
        // file is read after it has changed.
        File(RuntimeEnvironment.getApplication().filesDir, "apollo.json").writeText("""{
            "map_confirmstart_bestview_maplevel_android": {"allow": true, "params": {"normal_maplevel": 15.5}},
            "gray_map_use_recsug_cache": {"allow": true, "params": {"sugfailcount": 5}},
            "wyc_old_and_new_dropoff_confirm_NA_switch": {"allow": true, "params": {"is_new": 1}},
            "gray_map_logo_view": {"allow": true}, "native_map_end_drag_map": {"allow": false}}""")
        assertEquals(15.5f, MapConfig.getNormalMapLevel())
        assertTrue(MapConfig.isRecsugCacheEnabled())
        assertEquals(5, MapConfig.getSugFailCount())
        // The file has no key for this count, and the getter is expected to return 3.
        assertEquals(3, MapConfig.getCitySavedCount())
        assertTrue(MapConfig.isNewDropoffConfirm())
        assertTrue(MapConfig.isGrayMapLogoViewEnabled())
        assertFalse(MapConfig.isNativeMapEndDragEnabled())
        assertFalse(MapConfig.isGrayMapAssistantRecshowEnabled())
    }

    @Test
    fun networkErrorIsReadFromTheCause() {
        assertTrue(NetworkErrorUtil.isNetworkError(RuntimeException(ConnectException("refused"))))
        assertTrue(NetworkErrorUtil.isNetworkError(RuntimeException(SocketTimeoutException())))
        assertTrue(NetworkErrorUtil.isNetworkError(RuntimeException(UnknownHostException())))
        // A network exception passed in directly, with no wrapping exception, is not counted,
        // since only the cause is examined; a wrapped non-network cause and null also give false.
        assertFalse(NetworkErrorUtil.isNetworkError(ConnectException()))
        assertFalse(NetworkErrorUtil.isNetworkError(RuntimeException(IllegalStateException())))
        assertFalse(NetworkErrorUtil.isNetworkError(null))
    }

    @Test
    fun keysMatchTheSceneNamesAndTheBaseUrl() {
        assertEquals(PoiSelectParam.INDV_DESTINATION_SCENE, DestinationKeys.indvDestination)
        assertEquals("checkpage", DestinationKeys.checkPage)
        assertEquals("https://common.example", BaseUrls.getCommonBaseUrl())
    }
}
