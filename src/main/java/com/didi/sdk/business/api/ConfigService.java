package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The remote config service. The config itself is served by the remote-toggle SDK, which reads it
 * afresh on each lookup, so a refresh only has to note it and tell the caller.
 */
public class ConfigService implements ConfigServiceProvider {
    private static final String TAG = "ConfigService";
    private static final ConfigService INSTANCE = new ConfigService();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    @Override
    public void refresh(Config.Callback callback) {
        Log.i(TAG, "config refreshed");
        if (callback != null) {
            callback.onRefreshed();
        }
    }
}
