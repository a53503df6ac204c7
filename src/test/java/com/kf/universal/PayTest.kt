/*
 * Tests the universal pay module in four parts. JS bridge calls from FusionWebActivity reach
 * PayHybridModule, which puts extras on the result intent and finishes the page. HttpCallback
 * turns a parsed BaseResponse into a Fare or an Error. HybridParamsManager registers parameter
 * providers, and EventTracker fills event parameters from the order held in PayParamsStore. Fare
 * is the small result type decoded from a response's data.
 */
package com.kf.universal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import com.didi.onehybrid.FusionWebActivity
import com.didi.onehybrid.jsbridge.FusionJsBridge
import com.google.gson.Gson
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hybridparams.HybridParamsManager
import com.kf.universal.base.hybridparams.params.ParamProvider
import com.kf.universal.base.hybridparams.params.StringMapProvider
import com.kf.universal.base.paramstore.ParamProviderStore
import com.kf.universal.base.paramstore.StringMapProviderStore
import com.kf.universal.base.tracking.EventTracker
import com.kf.universal.base.tracking.PayParamsStore
import com.kf.universal.open.param.UniversalPayParams
import com.kf.universal.pay.onecar.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException

class Fare {
    var amount = 0
}

@RunWith(RobolectricTestRunner::class)
class PayTest {

    @Test
    fun jsCallsReachThePayModuleWhichSetsTheResultAndFinishes() {
        val url = "https://pay.test/coupons"
        // Started with an ACTION_VIEW intent, the activity loads that URL in its WebView, as the
        // next check shows.
        val page = Robolectric.buildActivity(FusionWebActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        val web = page.webView.view as WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        // The bridge is the object the page registered under FusionJsBridge.NAME, and invoke calls
        // a PayHybridModule method with JSON arguments and a callback id.
        val bridge = shadowOf(web).getJavascriptInterface(FusionJsBridge.NAME) as FusionJsBridge
        fun call(method: String, args: String): Intent {
            bridge.invoke("PayHybridModule", method, args, "cb")
            // Idling the main looper runs whatever the call posted before the checks.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(page.isFinishing)
            // Each call ends the page with RESULT_OK, so every result is read from the same
            // activity's latest result intent.
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            return shadowOf(page).resultIntent
        }
        val chosen = call("selectedCoupon", """{"coupon_id":"c7","select_best_combination":1}""")
        assertEquals("c7", chosen.getStringExtra("para_coupons_select"))
        assertEquals(1, chosen.getIntExtra("para_select_best_combination", -1))
        // Cancel clears the coupon and keeps the page's earlier best-combination choice.
        val cancelled = call("cancelSelectedCoupon", "{}")
        assertEquals("", cancelled.getStringExtra("para_coupons_select"))
        assertEquals(1, cancelled.getIntExtra("para_select_best_combination", -1))
        // The deduction JSON comes back unchanged as a string extra.
        assertEquals("""{"amount":3}""", call("selectDeduction", """{"amount":3}""").getStringExtra("param_change_dachejin"))
        assertTrue(call("refreshPayInfo", "{}").getBooleanExtra("param_refresh_payinfo", false))
    }

    @Test
    fun payResponsesBecomeTypedResultsOrErrors() {
        val context = RuntimeEnvironment.getApplication()
        val results = mutableListOf<Any>()
        // Fare::class.java tells HttpCallback which type to decode the data field into.
        val callback = HttpCallback(context, Fare::class.java, object : PayServiceCallback<Fare> {
            override fun onSuccess(result: Fare) { results += result.amount }
            override fun onFail(error: Error) { results += "${error.code} ${error.msg}" }
        })
        fun respond(json: String) = callback.onSuccess(Gson().fromJson(json, BaseResponse::class.java))
        // In order: data with amount 12; no data, which still succeeds with a default Fare of 0; a
        // non-zero errno, reported with its code and message; and data that is an array, reported
        // like a network failure.
        respond("""{"errno":0,"data":{"amount":12}}""")
        respond("""{"errno":0}""")
        respond("""{"errno":1001,"errmsg":"order paid"}""")
        respond("""{"errno":0,"data":[1]}""")
        // An IOException gives code -1 with the module's network-failure string, the same as the
        // array data above.
        callback.onFailure(IOException("reset"))
        val failed = "-1 " + context.getString(R.string.universal_net_failed)
        assertEquals(listOf(12, 0, "1001 order paid", failed, failed), results)
    }

    @Test
    fun registeredParamProvidersAlwaysGiveAToken() {
        fun provider(params: HashMap<String, Any>?, token: String) = object : ParamProvider {
            override fun getParams(context: Context) = params
            override fun getToken(context: Context) = token
        }
        val manager = HybridParamsManager.getInstance()
        // The expected lists show three entries: the provider's own "token" entry is kept, the
        // null-params provider gets only its token, and the null registration appears as a
        // provider whose params hold an empty token.
        manager.register(provider(hashMapOf("city" to 1, "token" to "own"), "t1"))
        manager.register(provider(null, "t2"))
        manager.register(null as ParamProvider?)
        val strings = StringMapProvider { hashMapOf("lang" to "en") }
        // A StringMapProvider goes into its own store, apart from the ParamProviders.
        HybridParamsManager.getInstance().register(strings)

        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf(mapOf("city" to 1, "token" to "own"), mapOf("token" to "t2"), mapOf("token" to "")),
            ParamProviderStore.getProviders().map { it.getParams(context) })
        assertEquals(listOf(strings), StringMapProviderStore.getProviders())
    }

    @Test
    fun eventsCarryTheOrderBeingPaid() {
        // With no pay params set, the event is logged with an empty map.
        EventTracker.track("kf_pay_bill_sw")
        PayParamsStore.instance.payParams = UniversalPayParams().apply {
            bid = 260; oid = "o9"; orderStatus = 5; carLevel = "600"; isPrepay = true; source = 3
        }
        val params = hashMapOf<String, Any>("order_id" to "mine", "pay_type" to 2)
        // finally clears the shared store, so later tests see no order even if tracking throws.
        try {
            EventTracker.track("kf_pay_payIt_ck", params)
        } finally {
            PayParamsStore.instance.payParams = null
        }
        // track fills the caller's map in place: the order fields replace the caller's order_id,
        // pay_type stays, and source reads 1 though the params hold 3.
        assertEquals(mapOf("pay_type" to 2, "business_id" to 260, "order_id" to "o9", "order_status" to 5,
            "carlevel" to "600", "source" to 1), params)
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg }
        assertEquals(listOf("kf_pay_bill_sw {}", "kf_pay_payIt_ck $params"), events)
    }
}
