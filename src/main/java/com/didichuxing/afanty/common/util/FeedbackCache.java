/*
 * Resolves and creates a "feedback" subdirectory under the app cache dir and keeps it in a static
 * field for later lookup.
 */
package com.didichuxing.afanty.common.util;

import android.content.Context;

import java.io.File;

public class FeedbackCache {

    private static File feedbackDir;

    /**
     * A null context returns early and leaves feedbackDir as it was, which is null if no earlier
     * call succeeded.
     */
    public static void initFeedbackDir(Context context) {
        if (context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDirectory(feedbackDir);
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    public static void ensureDirectory(File dir) {
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories.
            dir.mkdirs();
        }
    }
}
