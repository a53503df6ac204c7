package com.didi.sdk.business.api;

/**
 * The business SDK's activity service; the push module reaches it through its supplier.
 */
public class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
