/*
 * Stand-in for the analytics SDK's entry: hands every event to the one recorder, Omega.
 */
package com.didichuxing.omega.sdk.init;

import com.didichuxing.omega.sdk.Omega;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class OmegaSDK {
    private static final String OMEGA_ID = UUID.randomUUID().toString();

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        Omega.trackEvent(eventId, attrs);
    }

    /** The label is kept as the attribute "event_label" when it is not empty. */
    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Map<String, Object> all = new LinkedHashMap<>();
        if (attrs != null) {
            all.putAll(attrs);
        }
        if (label != null && !label.isEmpty()) {
            all.put("event_label", label);
        }
        Omega.trackEvent(eventId, all);
    }

    /** This install's analytics id, made once per process. */
    public static String getOmegaId() {
        return OMEGA_ID;
    }
}
