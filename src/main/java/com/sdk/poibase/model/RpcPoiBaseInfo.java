package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * The base facts of a POI.
 */
public class RpcPoiBaseInfo implements Serializable {
    public double lat;
    public double lng;
}
