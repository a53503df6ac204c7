/*
 * Creates UpdateInfo objects from Parcels on behalf of the Parcelable framework: createFromParcel
 * delegates to fromParcel and UpdateInfo's Parcel constructor, and newArray delegates to
 * newTypedArray for a null-filled UpdateInfo array of the requested size.
 */
package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;
import android.os.Parcelable;

final class UpdateInfoCreator implements Parcelable.Creator<UpdateInfo> {
    @Override
    public final UpdateInfo createFromParcel(Parcel parcel) {
        return this.fromParcel(parcel);
    }

    public final UpdateInfo fromParcel(Parcel parcel) {
        return new UpdateInfo(parcel);
    }

    public final UpdateInfo[] newTypedArray(int size) {
        return new UpdateInfo[size];
    }

    @Override
    public final UpdateInfo[] newArray(int size) {
        return this.newTypedArray(size);
    }
}
