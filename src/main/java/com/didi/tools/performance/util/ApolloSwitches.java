/*
 * Reads the "app_speed_monitor" remote toggle and returns its page_config string and two enable
 * flags, logging each result. When the toggle is not hit, the config is empty and both flags are
 * false. A flag is true only when its parameter is exactly "1".
 */
package com.didi.tools.performance.util;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didi.tools.performance.scheme.log.Logger;

public class ApolloSwitches {

    public static String getNetConfig() {
        Toggle toggle = ToggleCenter.getToggle("app_speed_monitor", false);
        String netConfig = "";
        // Each method looks the toggle up afresh, so the three values come from separate lookups.
        if (toggle.allow()) {//是否命中
            netConfig = toggle.getExperiment().getParam("page_config", "");//返回保存在云端的值
        }
        Logger.getInstance().log("runtime-page ","apollo netConfig  "+netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnable() {
        boolean pageSpeedEnable = false;
        Toggle toggle = ToggleCenter.getToggle("app_speed_monitor", false);
        if (toggle.allow()) {//是否命中
            String is_page_speed_enable = toggle.getExperiment().getParam("is_page_speed_enable", "0");//返回保存在云端的值
            // Any other string, such as "true" or "0", gives false.
            pageSpeedEnable = is_page_speed_enable.equals("1");
        }
        Logger.getInstance().log("runtime-page ","apollo isPageSpeedEnable  "+pageSpeedEnable);
        return pageSpeedEnable;
    }

    public static boolean isLaunchSpeedEnable() {
        boolean isLaunchSpeedEnable = false;
        Toggle toggle = ToggleCenter.getToggle("app_speed_monitor", false);
        if (toggle.allow()) {//是否命中
            String is_launch_speed_enable = toggle.getExperiment().getParam("is_launch_speed_enable", "0");//返回保存在云端的值
            isLaunchSpeedEnable = is_launch_speed_enable.equals("1");
        }
        Logger.getInstance().log("runtime-page ","apollo isLaunchSpeedEnable  "+isLaunchSpeedEnable);
        return isLaunchSpeedEnable;
    }
}
