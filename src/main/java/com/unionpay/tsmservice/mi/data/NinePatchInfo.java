package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/**
 * A nine-patch image for the TSM keyboard, in the mi variant of the service: the fields and their Parcel
 * order are those of {@link com.unionpay.tsmservice.data.NinePatchInfo}.
 */
public class NinePatchInfo extends com.unionpay.tsmservice.data.NinePatchInfo {
    public static final Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    public NinePatchInfo() {
    }

    NinePatchInfo(Parcel in) {
        super(in);
    }
}
