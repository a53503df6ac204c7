/*
 * Stand-in for the map SDK's camera update factory.
 */
package com.didi.common.map.model;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    /** Centres on the point and keeps the current zoom. */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, Float.NaN);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
