package com.didi.sdk.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device facts for the app's requests. init keeps the application context.
 */
public final class SystemUtil {
    private static Context sContext;

    private SystemUtil() {
    }

    public static void init(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    /**
     * The device's IMEI where the app may read it, else its Android id; "" when neither is
     * known.
     */
    public static String getIMEI(Context context) {
        Context ctx = context != null ? context : sContext;
        if (ctx == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            if (imei != null && !imei.isEmpty()) {
                return imei;
            }
        } catch (RuntimeException e) {
            // no permission to read the IMEI: fall back to the Android id
        }
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }
}
