/*
 * Tests push and message dispatch under Robolectric. Config push type 22 refreshes the business
 * config from a LocalServer and stores the server's JSON in the DriverServer preferences. A failed
 * refresh keeps the old value and logs the failure. DMC message type 991006 starts safety
 * collection, and discovery broadcasts then produce a report. UnifyMessage copies the envelope
 * fields and parses the typed body. Each service provider returns its service's singleton.
 */
package com.didi.sdk.foundation.push

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.ConfigService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PageJumpService
import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.ToggleService
import com.didi.sdk.business.api.WebService
import com.didi.sdk.business.api.push.MessageType
import com.didi.sdk.business.api.push.message.UnifyMessage
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.google.gson.JsonParseException
import com.peltelin.driver.LocalServer
import com.peltelin.driver.util.DriverServer
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PushDispatchTest {

    /**
     * Builds a message envelope with fixed id, message id, business id and level, so only the type
     * and body vary between tests.
     */
    private fun req(type: String, body: String) = UnifyReq().apply {
        id = 7; msg_id = "m1"; msg_type = type; business_id = 260; level = "high"; msg_body = body
    }

    /**
     * Reads the preferences that DriverServer uses, where the business config is stored under
     * "business_config".
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences(DriverServer.PREFS, 0)

    @Test
    fun configPushOfType22KeepsTheServersConfig() {
        // The old config is seeded so that a replaced value shows the refresh took effect.
        prefs.edit().putString("business_config", "{\"old\":1}").commit()
        LocalServer(mapOf("business/config" to """{"speech":{"on":true}}""")).use { server ->
            assertTrue(PushDispatcher.onPush(22, "{}"))
            LocalServer.awaitMain { prefs.getString("business_config", null) != "{\"old\":1}" }
            // The push triggers exactly one request to the config endpoint.
            assertEquals(1, server.requests.size)
        }
        assertEquals("""{"speech":{"on":true}}""", prefs.getString("business_config", null))
        // Type 23 is not handled and returns false.
        assertFalse(PushDispatcher.onPush(23, "{}"))
    }

    @Test
    fun failedConfigRequestKeepsTheOldConfig() {
        prefs.edit().putString("business_config", "{\"old\":1}").commit()
        var told = false
        // A server with no routes makes the config request fail.
        LocalServer(emptyMap()).use {
            ConfigService.getInstance().refresh { told = true }
            // The refresh callback still runs on failure, which is what lets the test stop
            // waiting.
            LocalServer.awaitMain { told }
        }
        assertEquals("{\"old\":1}", prefs.getString("business_config", null))
        // The failure is logged once under the ConfigService tag, and the stored config stays
        // unchanged.
        assertTrue(ShadowLog.getLogsForTag("ConfigService").single().msg.startsWith("config refresh failed"))
    }

    @Test
    fun safetyCollectMessageStartsCollectionWithItsBackParams() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        // Message type 991005 is not handled, so it returns false and collection does not start.
        assertFalse(PushDispatcher.onDmcMessage(req("991005", "{\"backParams\":\"bp\"}")))
        assertFalse(adapter.isDiscovering)

        // Type 991006 is handled and starts Bluetooth discovery.
        assertTrue(PushDispatcher.onDmcMessage(req("991006", "{\"backParams\":\"bp\"}")))
        assertTrue(adapter.isDiscovering)
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND)
            .putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice("00:11:22:33:44:55")))
        // A found device is recorded, and the discovery-finished broadcast ends collection and
        // triggers the report.
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(adapter.isDiscovering)
        val report = ShadowLog.getLogsForTag("Omega").single().msg
        assertTrue(report, report.startsWith("hh_safety_collect_report_bt "))
        assertTrue(report, report.contains("back_params=bp"))
        // The found device's address appears in bt_list, and the back params come from the message
        // body.
        assertTrue(report, report.contains("bt_list=00:11:22:33:44:55"))
    }

    @Test
    fun unifyMessageCopiesTheEnvelopeAndParsesTheTypedBody() {
        val type = object : MessageType<CollectCmdMsg> {}
        val msg = UnifyMessage(req("991006", "{\"backParams\":\"bp\"}"), type)
        // The envelope fields are copied as they are, and an expire time that was never set on the
        // request reads 0.
        assertEquals(listOf<Any?>(7, "m1", "991006", 260, 0, "high"),
            listOf(msg.requestId, msg.messageId, msg.msgType, msg.businessId, msg.expireTime, msg.level))
        assertEquals("bp", msg.body.backParams)

        // Built from a bare JSONObject, the message parses the body, while the envelope fields
        // default to 0 and empty strings.
        val plain = UnifyMessage(JSONObject().put("backParams", "j"), type)
        assertEquals("j", plain.body.backParams)
        assertEquals(listOf<Any?>(0, "", "", 0), listOf(plain.requestId, plain.messageId, plain.msgType, plain.businessId))

        // A malformed body throws Gson's JsonParseException from the constructor itself.
        assertThrows(JsonParseException::class.java) { UnifyMessage(req("991006", "{bad"), type) }
    }

    @Test
    fun suppliersReturnTheirServices() {
        // Each provider call returns the very instance that its service's getInstance returns.
        assertSame(ActivityService.getInstance(), ActivityServiceProvider())
        assertSame(AppInfoService.getInstance(), AppInfoServiceProvider())
        assertSame(AppStateService.getInstance(), AppStateServiceProvider())
        assertSame(ConfigService.getInstance(), ConfigServiceProvider())
        assertSame(ContextProviderService.getInstance(), ContextProviderServiceProvider())
        assertSame(DriverInfoService.getInstance(), DriverInfoServiceProvider())
        assertSame(LocationService.getInstance(), LocationServiceProvider())
        assertSame(PageJumpService.getInstance(), PageJumpServiceProvider())
        assertSame(RequestEnvService.getInstance(), RequestEnvServiceProvider())
        assertSame(ToggleService.getInstance(), ToggleServiceProvider())
        assertSame(WebService.getInstance(), WebServiceProvider())
    }
}
