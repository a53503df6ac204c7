/*
 * Builds one process-wide store on first use and caches it. The store wraps a private preferences
 * file opened through the application that ActivityThread reports, and reads and writes boolean
 * flags in it.
 */
package com.didi.tools.performance.hook.utils

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * Flags of the hook telemetry kept across launches, in the preferences file "performance_hook"
 * of the running application.
 */
class SharedStore private constructor(private val prefs: SharedPreferences) {

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    companion object {
        private const val SP_NAME = "performance_hook"

        @Volatile
        private var instance: SharedStore? = null

        /**
         * Double-checked locking: the volatile field lets later calls skip the lock, and the
         * second null check inside it keeps two racing threads from each building a store.
         */
        @JvmStatic
        fun getInstance(): SharedStore = instance ?: synchronized(this) {
            instance ?: SharedStore(currentApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE))
                .also { instance = it }
        }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }
}
