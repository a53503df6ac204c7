/*
 * Shows a text as a short Android toast in one call.
 */
package com.didi.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showShort(Context context, String text) {
        // Toast.makeText has to be called on a thread that has a Looper.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
