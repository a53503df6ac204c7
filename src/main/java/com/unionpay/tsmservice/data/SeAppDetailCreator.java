/*
 * Turns a Parcel back into a SeAppDetail through its Parcel constructor, and creates SeAppDetail
 * arrays of a given size with all elements null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SeAppDetail的creator
 * 
 */
final class SeAppDetailCreator implements Parcelable.Creator<SeAppDetail> {

    @Override
    public final SeAppDetail createFromParcel(final Parcel in) {
        return new SeAppDetail(in);
    }

    @Override
    public final SeAppDetail[] newArray(final int size) {
        return new SeAppDetail[size];
    };
}
