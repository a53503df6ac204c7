/*
 * Wraps an incoming intercept in a face-verification intercept and passes it to CarStatusApi. The
 * callback set on the builder decides what happens afterwards: a passed check refreshes the order
 * cache, and a failed one closes the calling Activity.
 */
package com.peltelin.driver.order_serving.carpool.intercept

import android.app.Activity
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.core.carstatus.api.CarStatusApi
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyInterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCacheManager

class ServingInterceptUtil {
    companion object {
        const val TAG = "ServingInterceptUtil =>"

        /**
         * 拦截信息下发处理
         */
        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model returns at once, so nothing is logged and no intercept is handled.
            if (model == null) return
            BusinessLogger.getLogger()
                    .infoWithTag(TAG, "enter serving intercept, type = " + model.type)

            val builder = FaceVerifyInterceptModel.Builder()
            // The callback captures the passed-in Activity, so a false result finishes that same
            // Activity, whatever screen is showing by then.
            builder.setCallback(object : IDiFaceVerifyResultCallback {
                override fun onResult(result: Boolean) {
                    BusinessLogger.getLogger()
                            .infoWithTag(TAG, "serving intercept-face result：" + result)
                    if (result) {
                        OrderCacheManager.getInstance().refresh()
                    } else {
                        // 刷脸失败，关闭当前页面
                        context.finish()
                    }
                }
            })
            val forcedFaceModel = builder.build(model)
            CarStatusApi.getInstance().handleIntercept(forcedFaceModel)
        }
    }
}
