/*
 * Stand-in for the map SDK's marker: keeps its options, its click listener and whether its info
 * window shows; draws nothing.
 */
package com.didi.map.outer.model;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;

public class Marker implements DMarker {
    private final MarkerOptions options;
    private DidiMap.MarkerClickListener clickListener;
    private boolean infoWindowShown = true;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void setOnMarkerClickListener(DidiMap.MarkerClickListener listener) {
        this.clickListener = listener;
    }

    public DidiMap.MarkerClickListener getOnMarkerClickListener() {
        return clickListener;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
