/*
 * Reads ToggleCenter feature toggles and their experiment parameters to supply map zoom levels,
 * drag adsorption rates and on/off switches. Each lookup falls back to a hard-coded value when its
 * toggle is not allowed or the parameter is absent. The methods are independent static lookups
 * with no shared state, and each call reads the toggle again. The String fields hold key names,
 * but the methods pass the same keys as literals.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didichuxing.apollo.sdk.Toggle;
import com.didichuxing.apollo.sdk.ToggleCenter;

public class MapApolloUtil {
    /**
     * Fallback for getHomepageNormalZoom when its toggle is not allowed.
     */
    public static final float defaultNormalZoom = 17.0f;
    public static final String disableFixStartbizMoveKey = "map_disable_fix_startbiz_move_map_to_rgeo";
    public static final String LOG_TAG = "MapApolloUtil";

    /**
     * Fallbacks: 14 for minimum and best-view zoom, 18 for the confirm-start normal zoom.
     */
    private static final float fallbackZoomLow = 14f;
    private static final float fallbackZoomHigh = 18f;

    private static final String homepageBestviewAbKey = "kf_homepage_bestview_maplevel_AB";
    private static final String minZoomKey = "min_maplevel";

    private static final String confirmStartBestviewKey = "map_confirmstart_bestview_maplevel_android";
    private static final String homepageBestviewAndroidKey = "map_homepage_bestview_maplevel_android";
    private static final String normalZoomKey = "normal_maplevel";
    private static final String minZoomWidgetKey = "min_maplevel_widget";
    private static final String normalZoomWidgetKey = "normal_maplevel_widget";

    private static final String roamFoldStrategyKey = "roam_mapPickUpTitle_foldStrategy";

    private static final String removeFenceBeforeRequestKey = "remove_fence_before_request";
    private static final String bugFixResetControlKey = "map_bug_fix_reset_control";
    private static final String removeRegoReplaceKey = "remove_rego_replace";
    /**
     * Rate returned when the drag toggle is off or the drag count is negative; also passed as the
     * string "0.05" when a range parameter is missing.
     */
    private static final float defaultAdsorbRate = 0.05f;

    /**
     * Returns true unconditionally; no toggle is consulted.
     */
    public static boolean isAllowed() {
        return true;
    }

    /**
     * Returns min_maplevel from the homepage AB experiment when that toggle is allowed, otherwise
     * 14.
     */
    public static float getMinZoomLevel() {
        float minZoom = fallbackZoomLow;
        Toggle abFeature = ToggleCenter.getToggle("kf_homepage_bestview_maplevel_AB");
        if (abFeature.allow()) {
            minZoom = abFeature.getExperiment().getParam("min_maplevel", minZoom);
        }
        return minZoom;
    }

    public static boolean isRoamFoldStrategyEnabled() {
        return ToggleCenter.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return ToggleCenter.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    /**
     * Chooses the parameter by drag count: 0 reads max_range, 1 reads middle_range, and 2 or more
     * read min_range; a negative count keeps 0.05. Example: with the toggle allowed, 3 drags and
     * min_range "0.02", the result is 0.02f. Values are strings parsed by Float.parseFloat, so a
     * non-numeric value throws NumberFormatException to the caller.
     */
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate = defaultAdsorbRate;
        Toggle toggle = ToggleCenter.getToggle("drag_map_5-1-0");
        if (toggle.allow()) {
            if (mapdragTimes == 0) {
                String nearestRateStr = toggle.getExperiment().getParam("max_range", defaultAdsorbRate + "");
                nearestRate = Float.parseFloat(nearestRateStr);
            } else if (mapdragTimes == 1) {
                String middleRateStr = toggle.getExperiment().getParam("middle_range", defaultAdsorbRate + "");
                nearestRate = Float.parseFloat(middleRateStr);
            } else if (mapdragTimes > 1) {
                String minRateStr = toggle.getExperiment().getParam("min_range", defaultAdsorbRate + "");
                nearestRate = Float.parseFloat(minRateStr);
            }
        }

        // allow() is evaluated again here for the log line only.
        LogUtil.log(LOG_TAG, "getAdosorbRate-toggle.allow()=" + toggle.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);

        return nearestRate;
    }

    /**
     * Reads the int parameter without checking allow(); only a value of exactly 1 yields true, and
     * a missing parameter defaults to 0, giving false.
     */
    public static boolean isFenceRemovedBeforeRequest() {
        Toggle toggle = ToggleCenter.getToggle("map_bug_fix_reset_control");
        int state = toggle.getExperiment().getParam("remove_fence_before_request",0);
        return state == 1;
    }

    /**
     * Same rule as isFenceRemovedBeforeRequest, on the remove_rego_replace parameter of the same
     * toggle.
     */
    public static boolean isRegoReplaceEnabled() {
        Toggle toggle = ToggleCenter.getToggle("map_bug_fix_reset_control");
        int state = toggle.getExperiment().getParam("remove_rego_replace",0);
        return state == 1;
    }

    /**
     * The literal-first equals tolerates a null fromPage, which falls through to 14. "homepage"
     * uses the homepage toggle, and needWidgetMaplevel picks min_maplevel_widget over
     * min_maplevel. "pickupconfirm" uses the confirm-start toggle and ignores needWidgetMaplevel.
     * Any other page, or a disallowed toggle, returns 14.
     */
    public static float getBestviewZoom(String fromPage, boolean needWidgetMaplevel) {
        float maplevelForAB = fallbackZoomLow;

        if ("homepage".equals(fromPage)) {
            Toggle androidAbFeature = ToggleCenter.getToggle("map_homepage_bestview_maplevel_android");
            if (androidAbFeature.allow()) {
                if (needWidgetMaplevel) {
                    return androidAbFeature.getExperiment().getParam("min_maplevel_widget", maplevelForAB);
                }
                return androidAbFeature.getExperiment().getParam("min_maplevel", maplevelForAB);
            }
        } else if ("pickupconfirm".equals(fromPage)) {
            Toggle androidAbFeature2 = ToggleCenter.getToggle("map_confirmstart_bestview_maplevel_android");
            if (androidAbFeature2.allow()) {
                return androidAbFeature2.getExperiment().getParam("min_maplevel", maplevelForAB);
            }
        }
        return maplevelForAB;
    }

    /**
     * Shares the confirm-start toggle with the best-view zoom but reads normal_maplevel, falling
     * back to 18.
     */
    public static float getConfirmStartNormalZoom() {
        float maplevelForAB = fallbackZoomHigh;
        Toggle androidAbFeature = ToggleCenter.getToggle("map_confirmstart_bestview_maplevel_android");
        if (androidAbFeature.allow()) {
            maplevelForAB = androidAbFeature.getExperiment().getParam("normal_maplevel", maplevelForAB);
        }
        return maplevelForAB;
    }

    /**
     * needDefaultMaplevel takes precedence: with both flags true the result is normal_maplevel,
     * not normal_maplevel_widget. If the toggle is not allowed, 17 is returned whatever the flags
     * are.
     */
    public static float getHomepageNormalZoom(boolean needWidgetMaplevel, boolean needDefaultMaplevel) {
        float maplevelForAB = defaultNormalZoom;
        Toggle androidAbFeature = ToggleCenter.getToggle("map_homepage_bestview_maplevel_android");
        if (androidAbFeature.allow()) {
            if (needDefaultMaplevel) {
                return androidAbFeature.getExperiment().getParam("normal_maplevel", maplevelForAB);
            }
            if (needWidgetMaplevel) {
                maplevelForAB = androidAbFeature.getExperiment().getParam("normal_maplevel_widget", maplevelForAB);
            } else {
                maplevelForAB = androidAbFeature.getExperiment().getParam("normal_maplevel", maplevelForAB);
            }
        }
        return maplevelForAB;
    }

    /**
     * Reports only whether the toggle named by the public key constant is allowed.
     */
    public static boolean isDisableFixStartbizMove() {
        return ToggleCenter.getToggle("map_disable_fix_startbiz_move_map_to_rgeo").allow();
    }
}
