/*
 * Periodically reports app and system memory figures, plus the top activity's class name, as a
 * tracking event while a remote toggle allows it. startMemoryMonitor cancels any earlier timer,
 * then starts a countdown whose onFinish reports and restarts itself, so reports repeat each
 * interval until onDestroy cancels it.
 */
package com.peltelin.driver.util

import android.app.Activity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ToggleServiceManager
import com.didi.sdk.business.api.TrackServiceManager
import com.didi.sdk.tools.utils.LocalCountDownTimer

/**
 * 内存状态监测
 *
 */
object MemoryDetectManager {

    private var mTimer: LocalCountDownTimer? = null


    /**
     * Resolved lazily, so the toggle and the interval derived from it are read once per process.
     */
    private val mApolloToggle by lazy {
        ToggleServiceManager.getInstance().getToggle("hhdriver_memory_detect_toggle")
    }

    // 上传内存状态轮训时间间隔(秒)
    private val mIntervalTime by lazy {
        mApolloToggle.experiment().getParam("polling_interval_time", 60)
    }

    @JvmStatic
    fun startMemoryMonitor() {
        // Clearing first keeps a repeated start from leaving two timers running.
        onDestroy()
        if (mApolloToggle.allow() && mIntervalTime > 0) {
            // 开启数据上传开关
            val listeningTime = mIntervalTime * 1000L
            mTimer = object : LocalCountDownTimer(listeningTime, 1000) {

                override fun onTick(millisUntilFinished: Long) {

                }

                // 每个周期结束时上报一次并重新开始计时
                override fun onFinish() {
                    reportMemoryState()
                    // Restarting here turns the one-shot countdown into a repeating cycle.
                    start()
                }
            }
            mTimer?.start()
        }
    }

    @JvmStatic
    fun onDestroy() {
        mTimer?.cancel()
        mTimer = null
    }

    private fun reportMemoryState() {
        val params = hashMapOf<String, Any?>()
        params["consume_mem"] = MemoryUtil.getAppConsumedMemory() / 1024.0 // 应用已消耗内存 (M)
        params["avail_mem"] = MemoryUtil.getAvailableMemory() / 1048576.0  // 系统当前可用内存 (M)
        params["total_mem"] = MemoryUtil.getTotalMemory() / 1048576.0 // 系统实际总内存 (M)

        val topMost: Activity? = ActivityStackManager.getInstance().getTopActivity()
        // This is null when no activity is on top.
        params["current_page_name"] = topMost?.javaClass?.canonicalName   // 当前在最上层的页面名称
        TrackServiceManager.getInstance().trackEvent("tech_hh_app_memory_state_bt", params)
    }


}
