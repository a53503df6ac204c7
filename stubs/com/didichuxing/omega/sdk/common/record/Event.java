/*
 * Stand-in for the analytics SDK's event record: a name and its attributes, handed to
 * Omega.trackEvent.
 */
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    public void putAllAttrs(Map<String, ?> map) {
        if (map != null) {
            attrs.putAll(map);
        }
    }

    /** Adds the active network's type name ("WIFI", "MOBILE", ...) as "net_type", or "NONE". */
    public void putNetType() {
        String type = "NONE";
        try {
            Context context = SwarmUtil.getApplication();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                type = info.getTypeName();
            }
        } catch (Throwable ignored) {
            // no context or no service: the type stays NONE
        }
        attrs.put("net_type", type);
    }
}
