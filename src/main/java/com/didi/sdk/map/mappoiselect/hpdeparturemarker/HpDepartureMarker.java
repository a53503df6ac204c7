package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

/**
 * The departure marker of the map, drawn by its pin view.
 */
public class HpDepartureMarker {
    private final DepartureMarkerView view;

    public HpDepartureMarker(DepartureMarkerView view) {
        this.view = view;
    }

    public void setOnShownListener(DepartureMarkerView.OnShownListener listener) {
        view.setOnShownListener(listener);
    }
}
