package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI as the POI service returns it.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
    public RpcPoiExtendInfo extend_info;

    /** True when the base info exists and holds a place (not the 0/0 of an unset point). */
    public boolean isBaseInfoValid() {
        return base_info != null && (base_info.lat != 0 || base_info.lng != 0);
    }
}
