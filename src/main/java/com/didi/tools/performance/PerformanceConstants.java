/*
 * Holds the integer launch-mode codes, the string keys used to build launch and page records, and
 * a mapping from a mode code to its display name. LaunchConfig uses launchModeKey,
 * LAUNCH_MODE_NAME and IMPORTANCE to fill LaunchStats.launchData.
 */
package com.didi.tools.performance;

public class PerformanceConstants {

    //APP启动时间统计
    public static final int LAUNCH_START = 1; // launch启动
    public static final int PULL_START = 2; // 拉端启动
    public static final int SELF_START = 3; // 自启动
    public static final String LAUNCH_MODE_NAME = "launchModeName";  // 以上启动方式的名称
    /**
     * Key under which LaunchConfig stores the detected mode code, with the matching display name
     * stored under LAUNCH_MODE_NAME.
     */
    public static final String launchModeKey = "launchMode";


    public static final String extras = "extras";
    public static final String BASICS = "basics";
    public static final String STAGES = "stages";
    public static final String PAGES = "pages";
    public static final String apis = "apis";
    public static final String customs = "customs";
    public static final String TYPE = "type";
    /**
     * LaunchConfig writes -1 under this key when it records the launch mode.
     */
    public static final String IMPORTANCE = "importance";
    public static final String EXCLUDE_TIMES = "excludeTimes";

    public static final String nameKey = "name";
    public static final String totalCost = "total_cost";
    public static final String pageTotalCost = "page_total_cost";
    public static final String apiTotalCost = "api_total_cost";
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";


    public static final String firstLoadCost = "first_load_cost";
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    public static final String techDaggerLaunch = "tech_dagger_launch";
    public static final String ANDROID = "android";
    public static final String process1 = "process1";
    public static final String PROCESS2 = "process2";
    public static final String mainPageName = "main_page_name";


    /**
     * Maps LAUNCH_START, PULL_START and SELF_START to display names; any other value yields an
     * empty string.
     */
    public static String getLaunchModeName(int launchMode){
        // Example: a code of 2 matches PULL_START and returns its name, while 0 or 4 fall to the
        // default branch.
        switch (launchMode) {
            case LAUNCH_START:
                return  "launch启动";
            case PULL_START:
                return  "拉端启动";
            case SELF_START:
                return  "自启动";
            default:
                return "";
        }
    }
}
