package com.didi.sdk.business.api;

/**
 * The remote config service.
 */
public interface ConfigServiceProvider {

    /** Fetches the remote config again; the callback, when given, hears when it is done. */
    void refresh(Config.Callback callback);

    interface Config {

        interface Callback {
            void onRefreshed();
        }
    }
}
