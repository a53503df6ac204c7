/*
 * Holds language code constants, the globally settable language provider and a shared extras map.
 * The provider and extras live in static fields, so any caller sees the last value set.
 */
package com.didichuxing.afanty.common;

import java.util.HashMap;
import java.util.Map;

public class LanguageConfig {
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_HK = "zh-HK";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_PORTUGAL = "portugal";

    /** 语言设置入口 */
    public static LanguageProvider languageProvider;

    /**
     * A single map instance shared by all callers. setExtras replaces its contents, not the
     * reference, and getExtras hands out this live map.
     */
    private static Map<String, Object> extras = new HashMap<>();

    public interface LanguageProvider {

        /** 返回语言值 */
        String getLanguage();

    }

    public static void setExtras(Map<String, Object> _extras) {
        // Clearing comes first, so a null or empty argument leaves extras empty instead of keeping
        // the previous entries.
        extras.clear();
        if (_extras != null && !_extras.isEmpty()) {
            extras.putAll(_extras);
        }
    }

    public static Map<String, Object> getExtras() {
        return extras;
    }
}
