/*
 * Lets Android's Parcelable framework recreate NinePatchInfo instances by passing the Parcel to
 * their constructor, and allocates NinePatchInfo arrays with null entries.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * NinePatchInfo的creator
 * 
 */
final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {

    @Override
    public final NinePatchInfo createFromParcel(final Parcel in) {
        return new NinePatchInfo(in);
    }

    @Override
    public final NinePatchInfo[] newArray(final int size) {
        return new NinePatchInfo[size];
    }
}
