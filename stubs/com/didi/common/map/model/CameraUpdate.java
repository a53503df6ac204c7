/*
 * Stand-in for the map SDK's camera update: a new target, with a new zoom or (NaN) the current one.
 */
package com.didi.common.map.model;

public class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition(target, Float.isNaN(zoom) ? current.zoom : zoom);
    }
}
