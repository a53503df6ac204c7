/*
 * One waypoint entry held in PoiSelectParam's wayPointDataPairList: a POI together with its pass
 * and edit flags, source tag, address type and city.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class WayPointDataPair implements Serializable{
    public RpcPoi rpcPoi;

    /**
     * Default false
     */
    public boolean isHasPass = false;

    /**
     * Default true
     */
    public boolean isEnableEdit = true;

    /**
     * default : ""  , SUG , REC
     */
    public String sourceType = "";

    /**
     * Static and shared by all instances, holding the lowercase source tags.
     */
    public static String SUG_SOURCE_TYPE = "sug";

    public static String REC_SOURCE_TYPE = "rec";


    public int addressType;

    public RpcCity rpcCity;

    private static final long serialVersionUID = 44383079964702234L;

    public WayPointDataPair() {

    }

    /**
     * Leaves sourceType as "", isEnableEdit true and rpcCity null.
     */
    public WayPointDataPair(int addressType, boolean isHasPass, RpcPoi rpcPoi) {
        this.addressType = addressType;
        this.isHasPass = isHasPass;
        this.rpcPoi = rpcPoi;
    }

    @Override
    public String toString() {
        // Prints only addressType and the POI, showing "null" when no POI is set.
        return "WayPointDataPair{" +
                "addressType=" + addressType +
                ", mRpcPoi=" + (rpcPoi == null ? "null" : rpcPoi) +
                '}';
    }
}
