package com.didi.sdk.business.api;

/**
 * The business SDK's services in one place.
 */
public class BusinessServices {
    private static final BusinessServices INSTANCE = new BusinessServices();

    public static BusinessServices getInstance() {
        return INSTANCE;
    }

    public ConfigServiceProvider getConfigService() {
        return ConfigService.getInstance();
    }
}
