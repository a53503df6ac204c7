/*
 * Forwards JVMTI telemetry to the analytics tracker as a Reporter. The single-argument report
 * sends any map under one fixed private event key. The constants name the map keys and state
 * values that callers fill in.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {

    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }


    fun report(value: Map<String, Any>) {
        report(TECH_JVMTI_APM, value)
    }


    const val INFO = "info";

    const val ABILITY_COVERAGE_STATE = "ability_coverage_state";
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info";
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version";
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size";

    const val JVMTI_STATE = "jvmti_state"
    const val ENABLE = "enable";
    const val DISABLE = "disable";
    const val ERROR = "error"

    private const val TECH_JVMTI_APM = "tech_jvmti_apm"
}
