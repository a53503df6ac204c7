/*
 * Writes hybrid framework messages to the Android debug log, under the caller's tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

object FusionLogger {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
