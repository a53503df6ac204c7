/*
 * Writes speech-resource messages to the Android log under one fixed tag, at debug or error level.
 */
package com.didi.speech.res.util

import android.util.Log

object SpeechResLog {

    private const val TAG = "SpeechRes"

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
