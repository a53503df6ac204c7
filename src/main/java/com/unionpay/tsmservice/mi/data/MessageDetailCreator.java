/*
 * Rebuilds MessageDetail objects for Android's Parcelable machinery: createFromParcel hands the
 * Parcel to fromParcel, which calls MessageDetail's Parcel constructor, and newArray delegates to
 * newTypedArray for an all-null array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
    @Override
    public final MessageDetail createFromParcel(Parcel parcel) {
        return this.fromParcel(parcel);
    }

    public final MessageDetail fromParcel(Parcel parcel) {
        return new MessageDetail(parcel);
    }

    public final MessageDetail[] newTypedArray(int size) {
        return new MessageDetail[size];
    }

    @Override
    public final MessageDetail[] newArray(int size) {
        return this.newTypedArray(size);
    }
}
