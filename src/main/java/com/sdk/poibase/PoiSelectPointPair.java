/*
 * Pairs one POI with its city, address type and source type. It can be serialized and
 * shallow-cloned, and hasPoi is the check PoiSelectParam uses to decide whether a start or end
 * point is present.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.city.RpcCity;

import java.io.Serializable;

public class PoiSelectPointPair implements Serializable, Cloneable {

    private static final long serialVersionUID = -8924097149589702118L;
    public int addressType;
    public RpcPoi rpcPoi;
    public int sourceType;
    public RpcCity rpcCity;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copyPair; the copy shares the same rpcPoi and rpcCity objects.
        return copyPair();
    }

    public PoiSelectPointPair() {
    }

    public PoiSelectPointPair(RpcPoi rpcPoi) {
        this.rpcPoi = rpcPoi;
    }

    public boolean hasPoi() {
        // False when rpcPoi is null or its base info is invalid.
        return rpcPoi != null && rpcPoi.isBaseInfoValid();
    }

    public PoiSelectPointPair copyPair() {
        PoiSelectPointPair addressPair = null;
        try {
            // The class implements Cloneable, so this is expected to succeed; on failure the trace
            // is printed and null returned.
            addressPair = (PoiSelectPointPair) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return addressPair;
    }

    @Override
    public String toString() {
        return "PoiSelectPointPair{" +
                "addressType=" + addressType +
                ", rpcPoi=" + rpcPoi +
                ", sourceType=" + sourceType +
                ", rpcCity=" + rpcCity +
                '}';
    }
}
