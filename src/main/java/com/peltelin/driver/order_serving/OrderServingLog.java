/*
 * Non-instantiable helper that writes order-serving lines to Logcat at info level.
 */
package com.peltelin.driver.order_serving;

import android.util.Log;

/**
 * The order-serving log.
 */
public final class OrderServingLog {
    private static final String TAG = "OrderServing";

    private OrderServingLog() {
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }
}
