/*
 * Tests the serving intercept in two parts: ServingInterceptUtil.doIntercept with a face check
 * answered by LocalServer, and TimeOutUtil's 30-second watchdog on the main looper. A passed face
 * compare leads to an order/serving reload into OrderCacheManager, and a failed one finishes the
 * activity. awaitMain pumps the main looper because the answers arrive on worker threads.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.app.Activity
import android.os.Looper
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.LocalServer
import com.peltelin.driver.LocalServer.Companion.awaitMain
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterceptTest {

    @Test
    fun facePassReloadsTheOrdersAndFaceFailClosesThePage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val model = InterceptModel().apply { type = 3 }
        LocalServer(mapOf("face/compare" to """{"pass":true}""",
            "order/serving" to """{"errno":0,"data":[{"orderId":"o9","mStatus":4}]}""")).use {
            ServingInterceptUtil.doIntercept(activity, model)
            awaitMain { OrderCacheManager.getInstance().orders.isNotEmpty() }
            assertEquals("o9", OrderCacheManager.getInstance().orders[0].orderId)
            assertFalse(activity.isFinishing)
        }
        LocalServer(mapOf("face/compare" to """{"pass":false}""")).use {
            ServingInterceptUtil.doIntercept(activity, model)
            awaitMain { activity.isFinishing }
            // After a failed compare only the face request is made: one request and no order
            // reload.
            assertEquals(1, it.requests.size)
        }
    }

    @Test
    fun watchdogReportsATimeoutAfter30sUnlessStopped() {
        val errors = mutableListOf<BaseNetResponse>()
        val callback = object : NetRequestCallback<Any> {
            override fun onReceiveResponse(tag: String?, response: Any?) {}
            override fun onReceiveError(tag: String?, response: BaseNetResponse) { errors.add(response) }
        }
        // The watchdog runs on the main looper's clock, so idleFor moves time forward without
        // waiting.
        val looper = shadowOf(Looper.getMainLooper())
        val timer = TimeOutUtil()
        timer.startTimer(callback)
        // One millisecond short of 30 s nothing fires, and the next millisecond delivers a single
        // error.
        looper.idleFor(Duration.ofMillis(29_999))
        assertTrue(errors.isEmpty())
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(9000, errors.single().errno)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.driver_sdk_network_timeout_error), errors[0].errmsg)
        // isLongTimeOut stays true after firing until the timer is started again.
        assertTrue(timer.isLongTimeOut)

        timer.startTimer(callback)
        assertFalse(timer.isLongTimeOut)
        looper.idleFor(Duration.ofSeconds(10))
        // stopTimer cancels the pending timeout, so another minute adds no error.
        timer.stopTimer()
        looper.idleFor(Duration.ofMinutes(1))
        assertEquals(1, errors.size)
    }
}
