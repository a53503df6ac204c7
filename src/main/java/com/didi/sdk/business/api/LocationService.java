package com.didi.sdk.business.api;

/**
 * The business SDK's location service; the push module reaches it through its supplier.
 */
public class LocationService {
    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }
}
