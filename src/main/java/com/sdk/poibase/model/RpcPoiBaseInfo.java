/*
 * Plain serializable holder of a POI's base fields, set and read directly.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

/**
 * The base facts of a POI.
 */
public class RpcPoiBaseInfo implements Serializable {
    /**
     * RpcPoi.isBaseInfoValid treats lat and lng both 0 as an unset point.
     */
    public double lat;
    public double lng;
    public String poi_id;
    public String displayname;
    public String address;
    public String addressAll;
    public int city_id;
    public String city_name;
    public String srctag;
    public String coordinate_type;
    public String searchId;
    public int walkDistance;
    public int walkTime;
    public String confirmPopReason;
    public int confirmPop;
    public int textType;
    public int countDownTime;
}
