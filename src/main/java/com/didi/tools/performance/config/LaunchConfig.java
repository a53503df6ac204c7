/*
 * Loads cached monitoring switches and page config into static fields at startup, detects how the
 * app was launched, and schedules a refresh of that cache from remote toggles. init continues only
 * in the main process. It reads SharedPreferences through SpStore, records the launch mode into
 * LaunchStats.launchData, starts SafetyScheme and wipes the store. Ten seconds later it writes
 * fresh values from ApolloSwitches. As a result, the static fields hold the values saved on the
 * previous run, not the current remote state.
 */
package com.didi.tools.performance.config;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.tools.performance.PerformanceConstants;
import com.didi.tools.performance.util.ApolloSwitches;
import com.didi.tools.performance.util.ProcessUtils;
import com.didi.tools.performance.util.SpStore;
import com.didi.tools.performance.launch.LaunchStats;
import com.didi.tools.performance.scheme.SafetyScheme;
import com.didi.tools.performance.scheme.log.Logger;
import com.didichuxing.security.safecollector.AppInfo;
import com.peltelin.driver.util.SystemServiceUtil;

import java.util.List;
import java.util.Objects;

public class LaunchConfig {
    /**
     * 页面体验检测开关
     */
    public static boolean pageSpeedEnable;

    /**
     * 启动速度检测开关
     */
    public static boolean launchSpeedEnable;

    /**
     * 页面配置
     */
    public static String netConfig;

    private Context appContext;

    public void init(Context context) {
        String currentProcessName = ProcessUtils.getProcessName(context);
        Logger.getInstance().log("runtime-page ","SafetyMode initialize currentProcessName "+currentProcessName);
        // Only a process whose name equals the package name goes on; any other process returns
        // with appContext unset and the static switches left at their defaults.
        if(!currentProcessName.equals(AppInfo.getPackageName(context))){//只在主进程继续初始化
            return;
        }
        appContext = context;
        // Must come before clearConfig, since it reads the values that clear removes.
        loadRemoteConfig();
        //初始化安全模式组件
        SafetyScheme.getInstance().init(appContext);
        clearConfig();
        // Delay of 10000 ms. Until it fires the store stays empty, so if the process dies in that
        // window the next start reads defaults (false and empty).
        new Handler(Looper.getMainLooper()).postDelayed(this::saveConfigSwitches,10000);
    }

    private void initLaunchMode() {
        ActivityManager management = (ActivityManager) SystemServiceUtil.getSystemService(appContext,Context.ACTIVITY_SERVICE);
        int launchMode = PerformanceConstants.LAUNCH_START;
        List<ActivityManager.AppTask> appTasks = management.getAppTasks();
        // An empty task list counts as a self start. Otherwise the base intent action of the first
        // task decides, and a missing TaskInfo keeps the initial LAUNCH_START.
        if (appTasks == null || appTasks.isEmpty()) {
            launchMode = PerformanceConstants.SELF_START;
        } else if (appTasks.get(0).getTaskInfo() != null) {
            String action = appTasks.get(0).getTaskInfo().baseIntent.getAction();
            Logger.getInstance().log("runtime-page ","SafetyMode initialize action "+action);
            // A MAIN action means a launch start; any other action, null included, counts as a
            // pull start.
            if (Objects.equals(action, "android.intent.action.MAIN")) {
                launchMode = PerformanceConstants.LAUNCH_START;
            } else {
                launchMode = PerformanceConstants.PULL_START;
            }
        }
        LaunchStats.launchData.put(PerformanceConstants.IMPORTANCE, -1);
        LaunchStats.launchData.put(PerformanceConstants.launchModeKey, launchMode);
        LaunchStats.launchData.put(PerformanceConstants.LAUNCH_MODE_NAME, PerformanceConstants.getLaunchModeName(launchMode));
        Logger.getInstance().log("runtime-page ","SafetyMode initialize 启动模式 "+PerformanceConstants.getLaunchModeName(launchMode));
    }

    private void loadRemoteConfig() {
        pageSpeedEnable = SpStore.getInstance(appContext).getBoolean(SpStore.KEY_PAGE_SPEED_ENABLE, false);
        launchSpeedEnable = SpStore.getInstance(appContext).getBoolean(SpStore.KEY_LAUNCH_SPEED_ENABLE, false);
        netConfig = SpStore.getInstance(appContext).getString(SpStore.KEY_NET_CONFIG, "");
        Logger.getInstance().log("runtime-page ","SafetyMode initialize pageSpeedEnable "+pageSpeedEnable);
        Logger.getInstance().log("runtime-page ","SafetyMode initialize launchSpeedEnable "+launchSpeedEnable);
        Logger.getInstance().log("runtime-page ","SafetyMode initialize netConfig "+netConfig);
        initLaunchMode();
    }

    /**
     * Runs on the main looper. Each put commits separately, and an empty netConfig removes the key
     * rather than storing it.
     */
    private void saveConfigSwitches() {
        SpStore.getInstance(appContext).putBoolean(SpStore.KEY_PAGE_SPEED_ENABLE, ApolloSwitches.isPageSpeedEnable());
        SpStore.getInstance(appContext).putBoolean(SpStore.KEY_LAUNCH_SPEED_ENABLE, ApolloSwitches.isLaunchSpeedEnable());
        SpStore.getInstance(appContext).putString(SpStore.KEY_NET_CONFIG, ApolloSwitches.getNetConfig());
    }

    private void clearConfig(){
        SpStore.getInstance(appContext).clear();
    }

    public static LaunchConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built once, by class initialization on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final LaunchConfig INSTANCE = new LaunchConfig();
    }

    private LaunchConfig() {
    }
}
