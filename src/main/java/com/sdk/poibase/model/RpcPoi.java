package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * A POI as the POI service returns it.
 */
public class RpcPoi implements Serializable {
    public RpcPoiBaseInfo base_info;
}
