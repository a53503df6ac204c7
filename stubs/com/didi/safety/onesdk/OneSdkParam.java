/*
 * Stand-in for the verification framework (onesdk): what the host app passes to start one
 * verification.
 */
package com.didi.safety.onesdk;

public class OneSdkParam {
    public String oneId;
    public String token;
    public int bizCode;
    /** The cards the server asked for, as the host got them (a JSON array). */
    public String cardArray;
    public double lat;
    public double lng;
}
