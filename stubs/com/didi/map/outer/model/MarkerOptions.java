/*
 * Stand-in for the map SDK's marker options: what a marker is made with.
 */
package com.didi.map.outer.model;

public class MarkerOptions {
    public final LatLng position;
    public boolean visible = true;
    public BitmapDescriptor icon;
    public float zIndex;
    public boolean draggable;
    public float anchorU = 0.5f;
    public float anchorV = 1f;

    public MarkerOptions(LatLng position) {
        this.position = position;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }
}
