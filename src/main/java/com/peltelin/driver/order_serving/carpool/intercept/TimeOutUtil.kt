/*
 * Arms a 30-second timeout on the main thread for a network request. startTimer stores the
 * callback and posts the timeout action, and stopTimer removes that action. If the delay passes
 * first, the stored callback gets an error response with code 9000, and isLongTimeOut becomes
 * true.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.os.Handler
import android.os.Looper
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.app.DriverApplication

class TimeOutUtil {
    /**
     * Only the latest callback is kept: startTimer overwrites it, and nothing here ever clears it.
     */
    private var callBack: NetRequestCallback<*>? = null
    /**
     * 主线程handler，执行超时任务
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 是否网络请求超时
     */
    var isLongTimeOut = false
        private set
    /**
     * 超时任务action
     */
    private val action = Runnable { onTimeOut() }

    private fun onTimeOut() {
        val timeOutResponse = BaseNetResponse(TIMEOUT_ERROR_CODE, DriverApplication.getAppContext().getResources().getString(R.string.driver_sdk_network_timeout_error))
        callBack?.onReceiveError(null, timeOutResponse)
        // The flag is set only after onReceiveError returns, so code inside that callback still
        // reads false.
        isLongTimeOut = true
        BusinessLogger.getLogger().info("TimeOutUtil RUN --- time out error mLongTimeOut = $isLongTimeOut")
    }

    /**
     * 启动超时任务
     */
    fun startTimer(callback: NetRequestCallback<*>) {
        isLongTimeOut = false
        this.callBack = callback
        // Calling startTimer twice without stopTimer posts the same Runnable twice.
        // removeCallbacks in stopTimer drops every pending post of it.
        handler.postDelayed(action, DELAY_TIME)
        BusinessLogger.getLogger().info("TimeOutUtil startTimer() --- mLongTimeOut = $isLongTimeOut")
    }

    /**
     * 注销超时任务
     */
    fun stopTimer() {
        handler.removeCallbacks(action)
        BusinessLogger.getLogger().info("TimeOutUtil stopTimer() --- ")
    }

    companion object {
        /**
         * 超时delay，ms
         */
        const val DELAY_TIME = 30000L
        /**
         * 超时错误码
         */
        const val TIMEOUT_ERROR_CODE = 9000
    }
}
