package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * Analytics events of the business modules, handed to the analytics SDK.
 */
public class OmegaTracker {
    private static final OmegaTracker INSTANCE = new OmegaTracker();

    public static OmegaTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }
}
