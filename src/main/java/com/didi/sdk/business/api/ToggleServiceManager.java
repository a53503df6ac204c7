package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Experiment;
import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * The app's toggle service: hands on to the remote toggle SDK.
 */
public class ToggleServiceManager {
    private static final ToggleServiceManager INSTANCE = new ToggleServiceManager();

    public static ToggleServiceManager getInstance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name) {
        return new Toggle(name);
    }

    /** A toggle by its name: each call reads the toggle's current state from the SDK. */
    public static final class Toggle {
        private final String name;

        Toggle(String name) {
            this.name = name;
        }

        public boolean allow() {
            return ToggleCenter.getToggle(name).allow();
        }

        public Experiment experiment() {
            return ToggleCenter.getToggle(name).getExperiment();
        }
    }
}
