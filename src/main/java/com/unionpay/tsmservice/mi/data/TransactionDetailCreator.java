/*
 * Turns Parcels back into TransactionDetail objects: createFromParcel calls fromParcel, which
 * passes the Parcel to TransactionDetail's own Parcel constructor, and newArray calls
 * newTypedArray, which allocates a TransactionDetail array of the requested size whose slots are
 * all null.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class TransactionDetailCreator implements Parcelable.Creator<TransactionDetail> {
    @Override
    public final TransactionDetail createFromParcel(Parcel parcel) {
        return this.fromParcel(parcel);
    }

    public final TransactionDetail fromParcel(Parcel parcel) {
        return new TransactionDetail(parcel);
    }

    public final TransactionDetail[] newTypedArray(int size) {
        return new TransactionDetail[size];
    }

    @Override
    public final TransactionDetail[] newArray(int size) {
        return this.newTypedArray(size);
    }
}
