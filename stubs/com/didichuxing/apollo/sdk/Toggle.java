/*
 * Stand-in for the remote toggle SDK: one toggle from apollo.json (see ToggleCenter).
 */
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class Toggle {
    private final boolean allow;
    private final Experiment experiment;

    Toggle(boolean allow, JSONObject params) {
        this.allow = allow;
        this.experiment = new Experiment(params);
    }

    public boolean allow() {
        return allow;
    }

    public Experiment getExperiment() {
        return experiment;
    }
}
