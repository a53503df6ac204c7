package com.didi.tools.performance.util;

import com.didichuxing.apollo.sdk.hundredtwentyoneyfitu;
import com.didi.tools.performance.scheme.log.Logger;

/**
 * Each method fetches the "app_speed_monitor" toggle afresh; the results are only persisted
 * through LaunchConfig.saveConfigSwitches.
 */
public class ApolloSwitches {

    public static String getNetConfig() {
        hundredtwentyoneyfitu toggle = com.didichuxing.apollo.sdk.hundredtwentyonejtnma_2.hundredtwentyonejtnma("app_speed_monitor", false);
        // Stays "" unless the toggle check passes; SpStore.putString then removes the saved key
        // rather than storing an empty string.
        String netConfig = "";
        if (toggle.hundredtwentyonegjfnlzf()) {//是否命中
            netConfig = (String) toggle.hundredtwentyonegkhklaj().hundredtwentyonejtnma("page_config", (Object) "");//返回保存在云端的值
        }
        Logger.getInstance().log("runtime-page ","apollo netConfig  "+netConfig);
        return netConfig;
    }

    public static boolean isPageSpeedEnable() {
        boolean pageSpeedEnable = false;
        hundredtwentyoneyfitu toggle = com.didichuxing.apollo.sdk.hundredtwentyonejtnma_2.hundredtwentyonejtnma("app_speed_monitor", false);
        if (toggle.hundredtwentyonegjfnlzf()) {//是否命中
            String is_page_speed_enable = (String) toggle.hundredtwentyonegkhklaj().hundredtwentyonejtnma("is_page_speed_enable", (Object) "0");//返回保存在云端的值
            // Only the exact string "1" enables it; the default "0" or any other value gives
            // false.
            pageSpeedEnable = is_page_speed_enable.equals("1");
        }
        Logger.getInstance().log("runtime-page ","apollo isPageSpeedEnable  "+pageSpeedEnable);
        return pageSpeedEnable;
    }

    public static boolean isLaunchSpeedEnable() {
        boolean isLaunchSpeedEnable = false;
        hundredtwentyoneyfitu toggle = com.didichuxing.apollo.sdk.hundredtwentyonejtnma_2.hundredtwentyonejtnma("app_speed_monitor", false);
        if (toggle.hundredtwentyonegjfnlzf()) {//是否命中
            String is_launch_speed_enable = (String) toggle.hundredtwentyonegkhklaj().hundredtwentyonejtnma("is_launch_speed_enable", (Object) "0");//返回保存在云端的值
            // Only the exact string "1" enables it; the default "0" or any other value gives
            // false.
            isLaunchSpeedEnable = is_launch_speed_enable.equals("1");
        }
        Logger.getInstance().log("runtime-page ","apollo isLaunchSpeedEnable  "+isLaunchSpeedEnable);
        return isLaunchSpeedEnable;
    }
}
