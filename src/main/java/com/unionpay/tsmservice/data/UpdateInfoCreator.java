/*
 * Reconstructs UpdateInfo from a Parcel by calling UpdateInfo's Parcel constructor, and allocates
 * UpdateInfo arrays of the requested size with null slots.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UpdateInfo的creator
 * 
 */
final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {

    @Override
    public final UpdateInfo createFromParcel(final Parcel in) {
        return new UpdateInfo(in);
    }

    @Override
    public final UpdateInfo[] newArray(final int size) {
        return new UpdateInfo[size];
    }
}
