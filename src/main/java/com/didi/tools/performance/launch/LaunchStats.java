package com.didi.tools.performance.launch;

import com.didi.tools.performance.PerformanceConstants;
import com.didichuxing.omega.sdk.Omega;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the data of this process's launch (launch mode, caller fields, named stage durations)
 * and reports it as one tech_dagger_launch event.
 */
public class LaunchStats {

    /** Launch fields, filled by LaunchConfig.init and recordLaunch. */
    public static final Map<String, Object> launchData = new LinkedHashMap<>();

    private static final Map<String, Long> stages = new LinkedHashMap<>();

    public static synchronized void recordLaunch(Map<String, Object> params) {
        if (params != null) {
            launchData.putAll(params);
        }
    }

    /** A stage recorded again keeps its latest duration. */
    public static synchronized void recordStage(String stageName, long duration) {
        stages.put(stageName, duration);
    }

    /**
     * Sends the launch data, the given params, the stages and their total duration under
     * PerformanceConstants.techDaggerLaunch.
     */
    public static synchronized void reportLaunch(Map<String, Object> params) {
        Map<String, Object> event = new LinkedHashMap<>(launchData);
        if (params != null) {
            event.putAll(params);
        }
        long total = 0;
        for (long duration : stages.values()) {
            total += duration;
        }
        event.put(PerformanceConstants.STAGES, new LinkedHashMap<>(stages));
        event.put(PerformanceConstants.STAGES_TOTAL_DURATION, total);
        Omega.trackEvent(PerformanceConstants.techDaggerLaunch, event);
    }
}
