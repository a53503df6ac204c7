/*
 * Stand-in for the map SDK's map (the "outer" facade over its renderer): keeps the markers added
 * and hands a tap on one to its click listener; draws nothing.
 */
package com.didi.map.outer.map;

import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class DidiMap {

    public interface MarkerClickListener {
        boolean onMarkerClick(DMarker marker);

        boolean onMarkerClicked(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    /** A tap on the marker: its listener answers whether it consumed the tap. */
    public boolean clickMarker(Marker marker) {
        MarkerClickListener listener = marker.getOnMarkerClickListener();
        return listener != null && listener.onMarkerClick(marker);
    }
}
