/*
 * Writes DRN info and error messages to the Android log under tag "DRN".
 */
package com.didi.drn.util

import android.util.Log

object DRNLog {
    private const val TAG = "DRN"

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
