/*
 * Writes the bundle manager's info and warning lines to Logcat under one tag.
 */
package com.draberio.bundle.manager.util

import android.util.Log

object BundleLogger {
    private const val TAG = "BundleManager"

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun warning(msg: String) {
        Log.w(TAG, msg)
    }
}
