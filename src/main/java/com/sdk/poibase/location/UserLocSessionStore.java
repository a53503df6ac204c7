package com.sdk.poibase.location;

import android.content.Context;

import com.peltelin.driver.app.DriverApplication;

/**
 * The recent user location sessions, kept as one serialized list in the app's preferences.
 */
public final class UserLocSessionStore {
    static final String PREFS = "poibase_user_loc_session";
    static final String KEY_SESSION_LIST = "session_list";

    private UserLocSessionStore() {
    }

    /** The serialized session list, or null when none is kept or the app has not started. */
    public static String getSessionList() {
        Context context = DriverApplication.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SESSION_LIST, null);
    }
}
