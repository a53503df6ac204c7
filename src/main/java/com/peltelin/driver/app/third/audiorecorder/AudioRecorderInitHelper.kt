/*
 * Writes the serving recorder's lines at info level under one tag.
 */
package com.peltelin.driver.app.third.audiorecorder

import android.util.Log

/**
 * The serving recorder's log.
 */
object AudioRecorderInitHelper {
    private const val TAG = "AudioRecorder"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }
}
