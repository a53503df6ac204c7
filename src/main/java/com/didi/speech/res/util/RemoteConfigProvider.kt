package com.didi.speech.res.util

import com.didichuxing.apollo.sdk.ToggleCenter

/**
 * Speech resources' remote config, served by the remote toggle SDK: a config is a toggle, its
 * values are the toggle's params. A config that is off gives every key the caller's default.
 */
object RemoteConfigProvider {

    fun isEnabled(name: String): Boolean {
        return ToggleCenter.getToggle(name).allow()
    }

    fun getConfig(name: String, key: String, defaultValue: Any): Any {
        val toggle = ToggleCenter.getToggle(name)
        if (!toggle.allow()) {
            return defaultValue
        }
        return toggle.experiment.getParam(key, defaultValue)
    }
}
