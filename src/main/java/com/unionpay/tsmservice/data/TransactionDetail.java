/*
 * Parcelable record of one card transaction, with all six fields kept as strings, amount included.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A card transaction: id, type, date, amount, order number and merchant.
 */
public class TransactionDetail implements Parcelable {
    public static final Creator<TransactionDetail> CREATOR = new TransactionDetailCreator();

    public String transId;
    public String transType;
    public String transDate;
    public String amount;
    public String orderNo;
    public String merchantName;

    public TransactionDetail() {
    }

    /**
     * Field order here must match writeToParcel exactly (transId, transType, transDate, amount,
     * orderNo, merchantName), since a Parcel stores no field names. It is protected so the mi
     * subclass can reuse it.
     */
    protected TransactionDetail(Parcel in) {
        transId = in.readString();
        transType = in.readString();
        transDate = in.readString();
        amount = in.readString();
        orderNo = in.readString();
        merchantName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transId);
        dest.writeString(transType);
        dest.writeString(transDate);
        dest.writeString(amount);
        dest.writeString(orderNo);
        dest.writeString(merchantName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
