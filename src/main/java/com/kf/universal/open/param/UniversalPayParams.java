package com.kf.universal.open.param;

/**
 * The order that a pay page is opened for.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
