/*
 * Holds the module's base URLs; getCommonBaseUrl returns the common one unchanged.
 */
package com.sdk.address.util;

public class BaseUrls {
    private static final String poiBaseUrl = "https://poi.map.example";
    private static final String COMMON_BASE_URL = "https://common.example";

    public static String getCommonBaseUrl() {
        return COMMON_BASE_URL;
    }
}
