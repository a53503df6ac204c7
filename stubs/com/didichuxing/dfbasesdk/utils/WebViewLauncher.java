/*
 * Stand-in for the face SDK base's web page launcher: opens the URL in the browser.
 */
package com.didichuxing.dfbasesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
