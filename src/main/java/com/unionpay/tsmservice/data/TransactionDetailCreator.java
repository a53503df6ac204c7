/*
 * Each Parcel goes straight to the TransactionDetail Parcel constructor, and newArray yields an
 * array of null references of the requested length.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * TransactionDetail的creator
 * 
 */
final class TransactionDetailCreator implements
        Parcelable.Creator<TransactionDetail> {

    @Override
    public final TransactionDetail createFromParcel(final Parcel in) {
        return new TransactionDetail(in);
    }

    @Override
    public final TransactionDetail[] newArray(final int size) {
        return new TransactionDetail[size];
    };
}
