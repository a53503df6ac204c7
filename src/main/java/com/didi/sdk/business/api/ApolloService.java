package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * Remote toggles, answered by the remote-toggle SDK.
 */
public class ApolloService {
    private static final ApolloService INSTANCE = new ApolloService();

    public static ApolloService getInstance() {
        return INSTANCE;
    }

    /** A toggle the remote config doesn't hold answers {@code defaultValue}. */
    public Toggle getToggle(String name, boolean defaultValue) {
        return new Toggle(ToggleCenter.getToggle(name, defaultValue).allow());
    }

    public static final class Toggle {
        private final boolean enabled;

        Toggle(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
