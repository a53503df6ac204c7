/*
 * Stand-in for the map engine's point: latitude and longitude in millionths of a degree.
 */
package com.didi.map.core.point;

public class GeoPoint {
    public int latitudeE6;
    public int longitudeE6;

    public GeoPoint() {
    }

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }
}
