/*
 * Stand-in for the analytics upload SDK (Omega): every facade hands its events to this one
 * recorder, which writes each event, its name and attributes, to the Android log under the tag
 * "Omega". Nothing is uploaded; it never throws.
 */
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

import java.util.Map;

public final class Omega {
    public static final String TAG = "Omega";

    private Omega() {
    }

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        if (event != null) {
            trackEvent(event.getEventId(), event.getAllAttrs());
        }
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        try {
            Log.i(TAG, eventId + " " + (attrs == null ? "{}" : String.valueOf(attrs)));
        } catch (Throwable ignored) {
            // analytics never breaks the caller
        }
    }
}
