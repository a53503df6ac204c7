package com.didi.sdk.business.api;

/**
 * The business SDK's context service; the push module reaches it through its supplier.
 */
public class ContextProviderService {
    private static final ContextProviderService INSTANCE = new ContextProviderService();

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }
}
