package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * The app's remote toggle lookup: hands on to the remote toggle SDK.
 */
public class ApolloServiceProvider {
    private static final ApolloServiceProvider INSTANCE = new ApolloServiceProvider();

    public static ApolloServiceProvider getInstance() {
        return INSTANCE;
    }

    /** A toggle that the SDK doesn't hold answers {@code defaultAllow}. */
    public Toggle getToggle(String name, boolean defaultAllow) {
        return ToggleCenter.getToggle(name, defaultAllow);
    }
}
