/*
 * Supplies SeAppDetail instances to the Parcelable framework: createFromParcel forwards to
 * fromParcel, which builds one with SeAppDetail's Parcel constructor, while newArray forwards to
 * newTypedArray and returns an empty, null-filled array of that size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {
    @Override
    public final SeAppDetail createFromParcel(Parcel parcel) {
        return this.fromParcel(parcel);
    }

    public final SeAppDetail fromParcel(Parcel parcel) {
        return new SeAppDetail(parcel);
    }

    public final SeAppDetail[] newTypedArray(int size) {
        return new SeAppDetail[size];
    }

    @Override
    public final SeAppDetail[] newArray(int size) {
        return this.newTypedArray(size);
    }
}
