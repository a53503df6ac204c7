package com.didi.sdk.business.api;

/**
 * The business SDK's request-environment service; the push module reaches it through its supplier.
 */
public class RequestEnvService {
    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }
}
