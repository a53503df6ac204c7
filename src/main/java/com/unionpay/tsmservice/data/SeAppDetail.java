/*
 * Parcelable record of one secure-element application, written as seven strings in a fixed order.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An application on the secure element: its AID, name, version, issuer, card and status.
 */
public class SeAppDetail implements Parcelable {
    /**
     * Android's Parcelable convention looks up this static field to rebuild instances.
     */
    public static final Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    public String appAid;
    public String appName;
    public String appVersion;
    public String issuerName;
    public String cardNumber;
    public String cardType;
    public String opStatus;

    public SeAppDetail() {
    }

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them, from appAid to
     * opStatus. A new field must go in the same place on both sides. It is protected so the mi
     * subclass in another package can call it through super.
     */
    protected SeAppDetail(Parcel in) {
        appAid = in.readString();
        appName = in.readString();
        appVersion = in.readString();
        issuerName = in.readString();
        cardNumber = in.readString();
        cardType = in.readString();
        opStatus = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appAid);
        dest.writeString(appName);
        dest.writeString(appVersion);
        dest.writeString(issuerName);
        dest.writeString(cardNumber);
        dest.writeString(cardType);
        dest.writeString(opStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
