package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * Null when the text is not JSON of that class.
     */
    public static <T> T objectFromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }
}
