package com.didi.sdk.map.hundredtwentyonejtnma;

import java.util.Locale;

/**
 * The map's language helper: the current language as a hyphenated tag ("zh-CN", "en-US").
 */
public final class hundredtwentyonejtnma_2 {
    private static final hundredtwentyonejtnma_2 INSTANCE = new hundredtwentyonejtnma_2();

    private hundredtwentyonejtnma_2() {
    }

    public static hundredtwentyonejtnma_2 hundredtwentyonejtnma() {
        return INSTANCE;
    }

    public String hundredtwentyonegjfnlzf() {
        return Locale.getDefault().toLanguageTag();
    }
}
