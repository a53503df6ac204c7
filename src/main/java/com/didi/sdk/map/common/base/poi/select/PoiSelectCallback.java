package com.didi.sdk.map.common.base.poi.select;

import com.sdk.poibase.model.RpcPoi;

/**
 * Hears when the map has reached the POI the user selected.
 */
public interface PoiSelectCallback {
    RpcPoi getSelectedPoi();

    /** True while the selection still waits for the map to reach its POI. */
    boolean isPending();

    void notifyPoiReached();
}
