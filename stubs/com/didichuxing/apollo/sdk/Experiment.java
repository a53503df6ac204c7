/*
 * Stand-in for the remote toggle SDK: the params of one toggle (see ToggleCenter). A number is
 * given in the type of the caller's default, and any value as its text to a String default.
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Experiment {
    private final JSONObject params;

    Experiment(JSONObject params) {
        this.params = params == null ? new JSONObject() : params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        if (value instanceof Number && defaultValue instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                value = number.intValue();
            } else if (defaultValue instanceof Long) {
                value = number.longValue();
            } else if (defaultValue instanceof Float) {
                value = number.floatValue();
            } else if (defaultValue instanceof Double) {
                value = number.doubleValue();
            }
        } else if (defaultValue instanceof String) {
            value = value.toString();
        }
        return (T) value;
    }
}
