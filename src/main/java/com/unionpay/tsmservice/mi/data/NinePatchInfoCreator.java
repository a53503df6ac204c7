/*
 * Recreates NinePatchInfo objects when a Parcel is unmarshalled: createFromParcel goes through
 * fromParcel to NinePatchInfo's Parcel constructor, and newArray goes through newTypedArray, which
 * returns an array of the given length filled with nulls.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class NinePatchInfoCreator implements Parcelable.Creator<NinePatchInfo> {
    @Override
    public final NinePatchInfo createFromParcel(Parcel parcel) {
        return this.fromParcel(parcel);
    }

    public final NinePatchInfo fromParcel(Parcel parcel) {
        return new NinePatchInfo(parcel);
    }

    public final NinePatchInfo[] newTypedArray(int size) {
        return new NinePatchInfo[size];
    }

    @Override
    public final NinePatchInfo[] newArray(int size) {
        return this.newTypedArray(size);
    }
}
