/*
 * Moves the map camera onto a target point, either jumping there or animating over 100 ms,
 * optionally at zoom 18, and logs the map center before and after an animated move. It also
 * schedules, after a delay on a handler, a shown-listener on the departure marker. When the marker
 * reports it is shown, that listener confirms the center through the callback if the map center
 * equals the callback's center POI. The two methods share nothing but the map passed in.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.mappoiselect.controller.DepartureController;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.HandlerUtil;

/**
 * Description: 移动地图 Map Utils
 */
public class CameraMover {
    private static final String LOG_TAG = "CameraMover";

    /**
     * Default path: animates to the target and keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng targetPoint) {
        moveCamera(map, targetPoint, true, false);
    }

    /**
     * A null map or target is ignored silently; deafultZoom true forces zoom 18, false keeps the
     * current zoom.
     */
    public static void moveCamera(Map map, LatLng targetPoint, boolean animation, boolean deafultZoom) {
        if (targetPoint != null && map != null) {
            // Stops any running camera animation first, so an earlier animated move does not go on
            // moving the camera past the new target.
            map.stopAnimation();

            if (!animation) {
                if (deafultZoom) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(targetPoint, 18));
                } else {
                    map.moveCamera(CameraUpdateFactory.newLatLng(targetPoint));
                }

                return;
            }

            LoggerFactory
                    .getLogger(LOG_TAG)
                    .info("animateCamera " + targetPoint);

            // Both center readings are used only for logging; no branch depends on them.
            LatLng mapCenterBefore = map.getCameraPosition().target;
            LoggerFactory
                    .getLogger(LOG_TAG)
                    .info("map center before moveCamera:" + mapCenterBefore);

            if (deafultZoom) {
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(targetPoint, 18), 100, null);
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(targetPoint), 100, null);
            }

            LatLng mapCenterAfter = map.getCameraPosition().target;
            LoggerFactory.getLogger(LOG_TAG).info("map center after moveCamera:" + mapCenterAfter);
        }
    }

    /**
     * If marker is null nothing is registered. The callback is not null-checked and is
     * dereferenced only when the marker fires onShown.
     */
    public static void runWhenMarkerShown(final Map map, final HpDepartureMarker marker, final DepartureController.Listener callback, long delayTime) {
        HandlerUtil.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (marker != null) {
                    marker.setOnShownListener(new DepartureMarkerView.OnShownListener() {
                        @Override
                        public void onShown() {
                            // Builds the expected center from base_info lat/lng of the callback's
                            // current center POI, read when onShown fires rather than when the
                            // listener is registered.
                            LatLng centerGeoPoi = new LatLng(callback.getCenterPoi().base_info.lat, callback.getCenterPoi().base_info.lng);

                            LatLng mapCenterPoint = map.getCameraPosition().target;
                            // Confirmation needs all three conditions: a non-null camera target,
                            // the same point by LatLngUtil.isSamePoint, and an enabled callback.
                            if (mapCenterPoint != null && LatLngUtil.isSamePoint(centerGeoPoi, mapCenterPoint) && callback.isEnabled()) {
                                callback.onCenterConfirmed();
                            }
                        }
                    });
                }
            }
        }, delayTime);
    }
}
