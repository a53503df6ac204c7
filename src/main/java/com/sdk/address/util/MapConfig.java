/*
 * Reads remote toggles from the Apollo ToggleCenter and turns them into map zoom levels, counts
 * and switches, using hard-coded defaults when a toggle is not allowed. Each getter queries
 * ToggleCenter on every call, and this class caches nothing. isRecsugCacheEnabled, getSugFailCount
 * and getCitySavedCount all read the one gray_map_use_recsug_cache toggle, so turning it off
 * disables the cache and resets both counts to their defaults at once.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

public class MapConfig {

    private static final String normalMapLevel = "normal_maplevel";
    private static final String confirmStartMapLevel = "map_confirmstart_bestview_maplevel_android";

    private static final String dropoffConfirmWaypoint = "map_dropoff_confirm_entrance_waypoint";

    private static final float DEFAULT_MAP_LEVEL = 17f;



    /**
     * The level comes from the normal_maplevel param of the confirm-start toggle's experiment,
     * with 17f passed as fallback; when the toggle is off the result is 17f.
     */
    public static float getNormalMapLevel() {
        Toggle apolloToggle = ToggleCenter.getToggle(confirmStartMapLevel);
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam(normalMapLevel, DEFAULT_MAP_LEVEL);
        }
        return DEFAULT_MAP_LEVEL;
    }

    public static boolean isNativeMapEndDragEnabled() {
        return ToggleCenter.getToggle(AddressParams.nativeMapEndDragMap).allow();
    }

    private static final String grayMapUseRecsugCache = "gray_map_use_recsug_cache";

    public static boolean isRecsugCacheEnabled() {
        return ToggleCenter.getToggle(grayMapUseRecsugCache).allow();
    }

    private static final String sugFailCountKey = "sugfailcount";
    /**
     * Not final, so an assignment changes the fallback on both the allowed and the disallowed
     * path.
     */
    private static int defaultSugFailCount = 3;

    /**
     * With the toggle allowed, the sugfailcount param is read with 3 as the fallback; otherwise 3
     * is returned directly.
     */
    public static int getSugFailCount() {
        Toggle apolloToggle = ToggleCenter.getToggle(grayMapUseRecsugCache);
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam(sugFailCountKey, defaultSugFailCount);
        }
        return defaultSugFailCount;
    }

    private static final String citySavedCountKey = "citysavedcount";
    private static int defaultCitySavedCount = 3;

    public static int getCitySavedCount() {
        Toggle apolloToggle = ToggleCenter.getToggle(grayMapUseRecsugCache);
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam(citySavedCountKey, defaultCitySavedCount);
        }
        return defaultCitySavedCount;
    }

    public static boolean isGrayMapLogoViewEnabled() {
        return ToggleCenter.getToggle("gray_map_logo_view").allow();
    }

    public static boolean isGrayMapAssistantRecshowEnabled() {
        return ToggleCenter.getToggle("gray_map_assistant_recshow").allow();
    }

    /**
     * Returns true only when the toggle is allowed and is_new equals 1; a value of 0 or 2, or the
     * toggle being off, gives false.
     */
    public static boolean isNewDropoffConfirm() {
        Toggle apolloToggle = ToggleCenter.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");
        if (apolloToggle.allow()) {
            return apolloToggle.getExperiment().getParam("is_new", 0) == 1;
        }
        return false;
    }

}
