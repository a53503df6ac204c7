package com.didi.sdk.map.common.base.camera;

import com.didi.common.map.model.LatLng;

public class LatLngUtil {
    /** Under a millionth of a degree (about 0.1 m) apart counts as the same place. */
    private static final double EPSILON = 1e-6;

    public static boolean isSameLatLng(LatLng a, LatLng b) {
        if (a == null || b == null) {
            return false;
        }
        return Math.abs(a.latitude - b.latitude) < EPSILON && Math.abs(a.longitude - b.longitude) < EPSILON;
    }
}
