package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

public class LatLngUtil {
    /** The camera package's check under this package's name. */
    public static boolean isSamePoint(LatLng a, LatLng b) {
        return com.didi.sdk.map.common.base.camera.LatLngUtil.isSameLatLng(a, b);
    }
}
