package com.sdk.poibase;

import com.didichuxing.apollo.sdk.hundredtwentyonejtnma_2;

/**
 * Remote switches of the POI base.
 */
public final class PoiBaseConfig {
    private static final String USER_LOC_SESSION = "poibase_user_loc_session";

    private PoiBaseConfig() {
    }

    /** Whether pickup requests carry the user location session list; off by default. */
    public static boolean isUserLocSessionEnabled() {
        return hundredtwentyonejtnma_2.hundredtwentyonejtnma(USER_LOC_SESSION).hundredtwentyonegjfnlzf();
    }
}
