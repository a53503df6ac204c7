/*
 * Finds the current process name by trying three sources in turn: API 28's
 * Application.getProcessName, reflection on ActivityThread, then a scan of running processes by
 * pid. It caches the first non-empty result in a static field.
 */
package com.didi.tools.performance.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceUtil;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessUtils {
    private static String processName;

    public static String getProcessName(Context context) {
        // A cache hit returns at once. A null or empty result is not treated as cached, so later
        // calls retry every source.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // Reached only when the first source gives null or empty, for example below API 28.
        processName = getProcessNameFromReflection();
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        processName = getProcessNameFromActivityManager(context);
        return processName;
    }

    public static String getProcessNameFromApplication() {
        String result = null;
        // 第一种方式：通过 Application 的 getProcessName() 方法获取【Android P 以上可用】
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            result = Application.getProcessName();
        }
        return result;
    }

    public static String getProcessNameFromReflection() {
        String result = null;
        // 第二种方式：通过反射 ActivityThread 获取当前进程名
        try {
            @SuppressLint("PrivateApi")
            final Class<?> activityThreadClass =
                    Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            final Method method = activityThreadClass.getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            // The method is static, hence the null receiver; any failure in lookup or invocation
            // is caught and leaves null.
            Object object = method.invoke(null);
            if (object instanceof String) {
                result = (String) object;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getProcessNameFromActivityManager(Context context) {
        // 第三种方式：通过 ActivityManager 获取进程名
        try {
            int currentPid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
            if(manager!=null) {
                List<ActivityManager.RunningAppProcessInfo> infoList = manager.getRunningAppProcesses();
                if(infoList!=null) {
                    for (ActivityManager.RunningAppProcessInfo info : infoList) {
                        // Returns the entry whose pid matches this process. It yields null when no
                        // entry matches, when the service or list is null, or when an exception is
                        // thrown.
                        if (info.pid == currentPid) {
                            return info.processName;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }
}
