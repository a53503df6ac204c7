/*
 * Schedules onTimeout on the shared handler timeoutMills after collection starts, and stops
 * collecting on logout; subclasses supply collection, stopping and the timeout action.
 */
package com.didi.sdk.business.core.safety.collect.core

import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didi.sdk.tools.utils.HandlerUtils

abstract class AbsTimeoutCollectTask(private val timeoutMills:Long) : ICollectTask, DriverInfoServiceProvider.LoginStateChangedListener{

    /**
     * Kept as one instance so removeTimeout can cancel exactly the callback that startCollect
     * posted.
     */
    private val mTimeoutBlock = Runnable { onTimeout() }

    override fun startCollect() {
        HandlerUtils.postDelayed(mTimeoutBlock, timeoutMills)
    }

    fun removeTimeout() {
        HandlerUtils.removeCallbacks(mTimeoutBlock)
    }

    abstract fun onTimeout()

    override fun onLoginStateChanged(isLogin: Boolean) {
        if (!isLogin) {
            stopCollect()
        }
    }

}
