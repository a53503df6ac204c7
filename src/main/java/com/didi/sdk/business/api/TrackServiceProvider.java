package com.didi.sdk.business.api;

import com.didichuxing.omega.sdk.Omega;

import java.util.Map;

/**
 * The app's analytics service: hands each event to the analytics SDK.
 */
public class TrackServiceProvider {
    private static final TrackServiceProvider INSTANCE = new TrackServiceProvider();

    public static TrackServiceProvider getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }
}
