/*
 * Sends one click event for the evaluation card, carrying the chosen satisfaction state under
 * state_evaluate.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.TrackServiceManager

/**
 * Analytics of the trip-end evaluation card.
 */
object EvaluateTracker {
    fun trackEvaluateClick(stateEvaluate: Int) {
        TrackServiceManager.getInstance().trackEvent(
            "hh_main_evaluate_ck", hashMapOf<String, Any?>("state_evaluate" to stateEvaluate)
        )
    }
}
