package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/**
 * An application on the secure element, in the mi variant of the service: the fields and their Parcel
 * order are those of {@link com.unionpay.tsmservice.data.SeAppDetail}.
 */
public class SeAppDetail extends com.unionpay.tsmservice.data.SeAppDetail {
    public static final Creator<SeAppDetail> CREATOR = new SeAppDetailCreator();

    public SeAppDetail() {
    }

    SeAppDetail(Parcel in) {
        super(in);
    }
}
