/*
 * Checks how the poi base parameter classes turn their fields into request maps: base params,
 * pickup location and poi info, delete params and select params, plus clone, Java serialization
 * and the provider singleton. Each map is read back key by key, so the tests check both that a key
 * appears under its condition and that it is missing otherwise.
 */
package com.sdk.poibase

import android.content.Context
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiExtendInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.startpoint.StartBubbleInfo
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Locale

private fun info(lat: Double, lng: Double) = RpcPoiBaseInfo().apply { this.lat = lat; this.lng = lng }

/**
 * Supplies a token and user id through the callback; once it is set, buildSelectParams is expected
 * to take these over the token and userId fields.
 */
private class UserInfo(val t: String, val u: String) : GetUserInfoCallback {
    override fun getToken() = t
    override fun getUserId() = u
}

@RunWith(RobolectricTestRunner::class)
class PoiParamsTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun baseParamsPutConditionalKeysOnlyUnderTheirCondition() {
        // With nothing set, only the keys put without a condition appear, and select_lat falls
        // back to 0.0 because no address is set.
        val bare = CommonParam().buildBaseParams(ctx)
        assertEquals(ctx.packageName, bare["app_id"])
        assertEquals("1.0", bare["app_version"])
        assertEquals(Locale.getDefault().toLanguageTag(), bare["lang"])
        assertEquals("map_default", bare["caller_id"])
        assertEquals(0.0, bare["select_lat"])
        assertEquals("app_version_6_0", bare["sub_app_version"])
        for (k in listOf("access_key_id", "passenger_type", "token", "user_id", "extend_param",
                "extend_params", "user_loc_lat", "sub_app_version_60")) assertFalse(k, k in bare)
        // A null context leaves app_id out, since that value is the context's package name.
        assertFalse("app_id" in CommonParam().buildBaseParams(null))

        // extendParam is sent as extend_params and not as extend_param; coordinate_type comes out
        // as wgs84 although gcj02 was set; currentAddress gives user_loc_lat, while
        // searchTargetAddress supplies select_lat.
        val m = CommonParam().apply {
            accessKeyId = 3; productid = 666; token = "t"; userId = "u"; passengerType = "p"
            extendParam = "e"; callerId = "c"; isGlobalRequest = true; coordinateType = "gcj02"
            currentAddress = info(1.0, 2.0); searchTargetAddress = info(3.0, 4.0)
        }.buildBaseParams(ctx)
        assertEquals(3, m["access_key_id"]); assertEquals("v1", m["sub_app_version_60"])
        assertEquals("e", m["extend_params"]); assertEquals("wgs84", m["coordinate_type"])
        assertEquals(1.0, m["user_loc_lat"]); assertEquals(3.0, m["select_lat"]); assertEquals("c", m["caller_id"])
        // With no search target, select_lng falls back to the current address's longitude.
        assertEquals(2.0, CommonParam().apply { currentAddress = info(1.0, 2.0) }.buildBaseParams(ctx)["select_lng"])
    }

    @Test
    fun pickupParamsAndPoiInfo() {
        val p = PickupAdditionParam().apply { currentAddress = info(1.0, 2.0); userLocLat = 5f; reqType = "r" }
        val m = p.buildLocationParams(ctx)
        assertEquals(5f, m["user_loc_lat"]); assertEquals("r", m["req_type"])
        // With no poi the value is the string NULL, and a poi whose base info is at 0.0, 0.0 gives
        // the same.
        assertEquals("NULL", p.buildPoiInfoParams()["poi_info"])
        p.poiInfo = RpcPoi().apply { base_info = info(0.0, 0.0) }
        assertEquals("NULL", p.buildPoiInfoParams()["poi_info"])
        p.poiInfo = RpcPoi().apply {
            base_info = info(39.9, 116.4).apply { searchId = "s"; city_id = 1 }
            extend_info = RpcPoiExtendInfo().apply {
                startBubbleInfo = StartBubbleInfo().apply {
                    bubbleIcon = "i"; bubbleTop = StartBubbleInfo.BubbleText().apply { content = "top" }
                }
            }
        }
        // poi_info is a JSON string; searchId is sent as req_search_id, and a bubble part left
        // null is left out of start_bubble_info.
        val json = JSONObject(p.buildPoiInfoParams()["poi_info"] as String)
        assertEquals("s", json.getString("req_search_id")); assertEquals(116.4, json.getDouble("lng"), 0.0)
        val bubble = json.getJSONObject("start_bubble_info")
        assertEquals("top", bubble.getJSONObject("bubble_top").getString("content"))
        assertFalse(bubble.has("bubble_bottom"))
    }

    @Test
    fun sessionListSentOnlyWhenSwitchedOnAndKept() {
        val p = PickupAdditionParam()
        // The session list is kept in its own preferences file and is sent only while the
        // poibase_user_loc_session toggle allows it and a list is stored; after the preferences
        // are cleared the key is gone again.
        val prefs = ctx.getSharedPreferences("poibase_user_loc_session", Context.MODE_PRIVATE)
        prefs.edit().putString("session_list", "[{\"ts\":1}]").commit()
        assertFalse("user_loc_session_list" in p.buildPoiInfoParams())
        File(ctx.filesDir, "apollo.json").writeText("""{"poibase_user_loc_session":{"allow":true}}""")
        assertEquals("[{\"ts\":1}]", p.buildPoiInfoParams()["user_loc_session_list"])
        prefs.edit().clear().commit()
        assertFalse("user_loc_session_list" in p.buildPoiInfoParams())
    }

    @Test
    fun deleteParamsFallBackToPassengerId() {
        // passenger_id is put even when unset, while user_id appears only when there is a value
        // for it: the passenger id while userId is unset, and userId once it is set.
        val bare = PoiDeleteParam().buildDeleteParams(ctx)
        assertTrue("passenger_id" in bare); assertFalse("user_id" in bare)
        val d = PoiDeleteParam().apply { passengerId = "p9"; poiId = "x"; placeType = 2 }
        assertEquals("p9", d.buildDeleteParams(ctx)["user_id"]); assertEquals("x", d.buildDeleteParams(ctx)["poiid"])
        d.userId = "u"
        assertEquals("u", d.buildDeleteParams(ctx)["user_id"])
    }

    @Test
    fun selectParamsCloneAndTravelSerialized() {
        val p = PoiSelectParam<Any, RpcCity>().apply {
            token = "old"; userId = "old"
            startPoiAddressPair = PoiSelectPointPair(RpcPoi().apply { base_info = info(1.0, 1.0) })
            endPoiAddressPair = PoiSelectPointPair(RpcPoi())
        }
        // Before a callback is set, the token field is sent and is_search is left out; getUserId
        // does not return the userId field old.
        assertEquals("old", p.buildSelectParams(ctx)["token"]); assertFalse("is_search" in p.buildSelectParams(ctx))
        assertEquals("", p.getUserId())
        p.isSearch = 1; p.getUserInfoCallback = UserInfo("t", "u")
        val m = p.buildSelectParams(ctx)
        assertEquals("t", m["token"]); assertEquals("u", m["user_id"]); assertEquals(1, m["is_search"])
        assertTrue(p.hasStartPoiAddress()); assertFalse(p.hasEndPoiAddress())

        // clone is shallow, so the waypoint list is shared, and copyPair keeps the same RpcPoi
        // instance.
        val c = p.clone() as PoiSelectParam<*, *>
        assertNotSame(p, c); assertSame(p.wayPointDataPairList, c.wayPointDataPairList)
        assertSame(p.startPoiAddressPair.rpcPoi, p.startPoiAddressPair.copyPair().rpcPoi)

        // After a Java serialization round trip, getUserId still gives u, the value that came from
        // the callback.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(p) }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as PoiSelectParam<*, *>
        assertEquals("u", back.getUserId()); assertTrue(back.hasStartPoiAddress())
    }

    @Test
    fun providerGivesOneServiceAndRefusesNullContext() {
        // getInstance returns the same instance whatever the second flag is, and a null context
        // throws a RuntimeException with this message.
        assertSame(PoiBaseProvider.getInstance(ctx), PoiBaseProvider.getInstance(ctx, true))
        try {
            PoiBaseProvider.getInstance(null)
            fail("a null context must be refused")
        } catch (e: RuntimeException) {
            assertEquals("context is null", e.message)
        }
    }
}
