/*
 * Decides whether a failure is a network error by looking only at the text of its direct cause for
 * the connect, socket-timeout or unknown-host exception names.
 */
package com.sdk.address.util;

import android.text.TextUtils;

public class NetworkErrorUtil {
    public static boolean isNetworkError(Throwable t) {
        if (t != null) {
            // Only the immediate cause is inspected, so a bare ConnectException with no cause
            // returns false, and so does a null argument.
            Throwable cause = t.getCause();
            if (cause != null) {
                String exception = cause.toString();
                if (!TextUtils.isEmpty(exception)) {
                    // Matching is by substring of toString, so any class whose name contains one
                    // of these words also counts.
                    if (exception.contains("ConnectException")) {
                        return true;
                    }
                    if (exception.contains("SocketTimeoutException")) {
                        return true;
                    }
                    if (exception.contains("UnknownHostException")) {
                        return true;
                    }

                }
            }
        }
        return false;
    }
}
