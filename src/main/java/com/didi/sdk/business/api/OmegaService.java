package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * Analytics events, handed to the analytics SDK.
 */
public class OmegaService {
    private static final OmegaService INSTANCE = new OmegaService();

    public static OmegaService getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }
}
