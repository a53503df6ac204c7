package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * 炸单拦截业务控制器
 */
interface IOrderBoomInterceptBizController {

    /**
     * 是否拦截了订单
     */
    fun isIntercepted(): Boolean

    /**
     * 外部proxy该控制器的DialogClick事件
     */
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    /**
     * Receives the intercept dialog's button clicks once registered through
     * proxyInterceptDialogListener, along with a bundle of pass-through parameters.
     */
    interface OnDialogListener {

        /**
         * 点击事件
         * @param type 点击的类别
         * @param bundle 透传参数
         */
        fun onButtonClick(type: Int, bundle: Bundle)
    }


    /**
     * Bundle key for calendar notice info in the onButtonClick bundle.
     */
    companion object {
        // bundle 标记key
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

}
