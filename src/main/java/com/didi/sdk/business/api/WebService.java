package com.didi.sdk.business.api;

/**
 * The business SDK's web service; the push module reaches it through its supplier.
 */
public class WebService {
    private static final WebService INSTANCE = new WebService();

    public static WebService getInstance() {
        return INSTANCE;
    }
}
