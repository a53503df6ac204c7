package com.didi.sdk.business.api;

import android.content.Context;
import android.util.Log;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.google.gson.JsonObject;
import com.peltelin.driver.app.DriverApplication;
import com.peltelin.driver.util.DriverServer;

import java.util.Collections;

/**
 * The remote config service: a refresh asks the app server for the config and keeps the answer in
 * the app's preferences under {@link #KEY_CONFIG}; a failed request keeps the config held.
 */
public class ConfigService implements ConfigServiceProvider {
    private static final String KEY_CONFIG = "business_config";
    private static final String TAG = "ConfigService";
    private static final ConfigService INSTANCE = new ConfigService();

    public static ConfigService getInstance() {
        return INSTANCE;
    }

    @Override
    public void refresh(Config.Callback callback) {
        DriverServer.get("business/config", Collections.emptyMap(), JsonObject.class,
                new NetRequestCallback<JsonObject>() {
                    @Override
                    public void onReceiveResponse(String tag, JsonObject response) {
                        if (response != null) {
                            DriverApplication.getAppContext().getSharedPreferences(DriverServer.PREFS, Context.MODE_PRIVATE)
                                    .edit().putString(KEY_CONFIG, response.toString()).apply();
                        }
                        done();
                    }

                    @Override
                    public void onReceiveError(String tag, BaseNetResponse response) {
                        Log.w(TAG, "config refresh failed: " + response.errmsg);
                        done();
                    }

                    private void done() {
                        if (callback != null) {
                            callback.onRefreshed();
                        }
                    }
                });
    }
}
