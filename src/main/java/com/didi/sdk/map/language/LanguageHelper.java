package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * The map's language helper: the current language as a hyphenated tag ("zh-CN", "en-US").
 */
public final class LanguageHelper {
    private static final LanguageHelper INSTANCE = new LanguageHelper();

    private LanguageHelper() {
    }

    public static LanguageHelper getInstance() {
        return INSTANCE;
    }

    public String getLanguageTag() {
        return Locale.getDefault().toLanguageTag();
    }
}
