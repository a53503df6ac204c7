package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/**
 * A card transaction, in the mi variant of the service: the fields and their Parcel
 * order are those of {@link com.unionpay.tsmservice.data.TransactionDetail}.
 */
public class TransactionDetail extends com.unionpay.tsmservice.data.TransactionDetail {
    public static final Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public TransactionDetail() {
    }

    TransactionDetail(Parcel in) {
        super(in);
    }
}
