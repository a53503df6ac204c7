package com.didi.sdk.tools.utils;

/**
 * Text helpers of the app.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
