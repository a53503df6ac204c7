package com.didi.sdk.tools.utils.ktx

import android.app.Application

/**
 * The app's Application, set by the app at start.
 */
object GlobalContext {
    private lateinit var application: Application

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun setApplication(app: Application) {
        application = app
    }
}
