package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

/**
 * A POI marker of the map, drawn by its pin view.
 */
public class HpCommonPoiMarker {
    private final CommonPoiSelectMarkerView view;

    public HpCommonPoiMarker(CommonPoiSelectMarkerView view) {
        this.view = view;
    }

    public void startSelectAnimation(CommonPoiSelectMarkerView.AnimationListener listener) {
        view.startSelectAnimation(listener);
    }
}
