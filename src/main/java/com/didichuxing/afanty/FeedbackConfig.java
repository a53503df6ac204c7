/*
 * Keeps process-wide feedback settings in static fields: an on/off flag, a tag string and the
 * active language provider. Switching language also tears down the floating view and rebuilds its
 * dynamic menu from the application context.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.common.LanguageConfig;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

public class FeedbackConfig {

    /**
     * Defaults to false until setEnabled(true) is called; nothing here resets it.
     */
    private static boolean enabled;
    private static String tag = "liaoyuan";

    public static boolean isEnabled() {
         return enabled;
    }

    public static void setEnabled(boolean enabled) {
        FeedbackConfig.enabled = enabled;
    }

    public static String getTag() {
        return tag;
    }

    public static void setTag(String tag) {
        FeedbackConfig.tag = tag;
    }

    /** 设置语言配置，并重新加载浮窗菜单 */
    public static void setLanguageProvider(LanguageConfig.LanguageProvider provider) {
        // The provider is stored before the menu is reloaded. The floating view is uninitialised
        // and old dynamic items are cleared before loadDynamicMenu repopulates, so earlier entries
        // do not stay next to the new ones.
        LanguageConfig.languageProvider = provider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }
}
