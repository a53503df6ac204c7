package com.sdk.poibase;

import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * Remote switches of the POI base.
 */
public final class PoiBaseConfig {
    private static final String USER_LOC_SESSION = "poibase_user_loc_session";

    private PoiBaseConfig() {
    }

    /** Whether pickup requests carry the user location session list; off by default. */
    public static boolean isUserLocSessionEnabled() {
        return ToggleCenter.getToggle(USER_LOC_SESSION).allow();
    }
}
