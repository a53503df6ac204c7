/*
 * Parcelable record of a virtual card, held as seven strings.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A virtual card: its token and the card numbers behind it, type, capability and expiry.
 */
public class VirtualCardInfo implements Parcelable {
    public static final Creator<VirtualCardInfo> CREATOR = new VirtualCardInfoCreator();

    public String tokenId;
    public String dpan;
    public String fpan;
    public String mpan;
    public String cardType;
    public String cardCapability;
    public String expirationDate;

    public VirtualCardInfo() {
    }

    /**
     * Reads tokenId, dpan, fpan, mpan, cardType, cardCapability and expirationDate in
     * writeToParcel's order. Since a Parcel stores no field names, a swap on one side silently
     * moves values between fields.
     */
    VirtualCardInfo(Parcel in) {
        tokenId = in.readString();
        dpan = in.readString();
        fpan = in.readString();
        mpan = in.readString();
        cardType = in.readString();
        cardCapability = in.readString();
        expirationDate = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tokenId);
        dest.writeString(dpan);
        dest.writeString(fpan);
        dest.writeString(mpan);
        dest.writeString(cardType);
        dest.writeString(cardCapability);
        dest.writeString(expirationDate);
    }

    /**
     * Returns 0 because the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
