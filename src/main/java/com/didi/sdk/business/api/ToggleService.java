package com.didi.sdk.business.api;

/**
 * The business SDK's toggle service; the push module reaches it through its supplier.
 */
public class ToggleService {
    private static final ToggleService INSTANCE = new ToggleService();

    public static ToggleService getInstance() {
        return INSTANCE;
    }
}
