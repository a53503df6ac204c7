package com.didi.sdk.map.mappoiselect.controller;

import com.sdk.poibase.model.RpcPoi;

/**
 * Controls the departure point picked on the map.
 */
public class DepartureController {

    public interface Listener {
        /** The POI at the map's centre that the departure point is set to. */
        RpcPoi getCenterPoi();

        boolean isEnabled();

        void onCenterConfirmed();
    }
}
