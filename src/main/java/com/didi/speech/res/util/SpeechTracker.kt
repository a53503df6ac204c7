package com.didi.speech.res.util

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Speech resource events go to the app's analytics.
 */
object SpeechTracker {

    fun trackEvent(eventId: String, params: HashMap<String, Any>) {
        OmegaSDK.trackEvent(eventId, params)
    }
}
