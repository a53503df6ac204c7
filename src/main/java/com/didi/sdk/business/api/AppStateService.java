package com.didi.sdk.business.api;

/**
 * The business SDK's app-state service; the push module reaches it through its supplier.
 */
public class AppStateService {
    private static final AppStateService INSTANCE = new AppStateService();

    public static AppStateService getInstance() {
        return INSTANCE;
    }
}
