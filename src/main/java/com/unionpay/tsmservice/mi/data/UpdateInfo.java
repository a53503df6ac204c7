package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/**
 * An update of the TSM service package, in the mi variant of the service: the fields and their Parcel
 * order are those of {@link com.unionpay.tsmservice.data.UpdateInfo}.
 */
public class UpdateInfo extends com.unionpay.tsmservice.data.UpdateInfo {
    public static final Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public UpdateInfo() {
    }

    UpdateInfo(Parcel in) {
        super(in);
    }
}
