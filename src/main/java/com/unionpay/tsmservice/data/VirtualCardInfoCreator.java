/*
 * Creates VirtualCardInfo objects from a Parcel through VirtualCardInfo's Parcel constructor, and
 * returns fresh VirtualCardInfo arrays of the given size filled with null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * VirtualCardInfo的creator
 * 
 */
final class VirtualCardInfoCreator implements
        Parcelable.Creator<VirtualCardInfo> {

    @Override
    public final VirtualCardInfo createFromParcel(final Parcel in) {
        return new VirtualCardInfo(in);
    }

    @Override
    public final VirtualCardInfo[] newArray(final int size) {
        return new VirtualCardInfo[size];
    };
}
