package com.didi.sdk.business.api;

/**
 * The business SDK's app-info service; the push module reaches it through its supplier.
 */
public class AppInfoService {
    private static final AppInfoService INSTANCE = new AppInfoService();

    public static AppInfoService getInstance() {
        return INSTANCE;
    }
}
