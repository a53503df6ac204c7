/*
 * Static entry points that forward launch records, stage durations and launch reports unchanged to
 * LaunchStats, so callers need not touch the launch package.
 */
package com.didi.tools.performance;

import com.didi.tools.performance.launch.LaunchStats;

import java.util.Map;

public class LaunchTracker {


    public static void recordLaunch(Map<String,Object> params) {
        LaunchStats.recordLaunch(params);
    }

    public static void recordStage(String stageName, long duration) {
        LaunchStats.recordStage(stageName, duration);
    }

    public static void reportLaunch(Map<String,Object> params) {
        LaunchStats.reportLaunch( params);
    }

}
