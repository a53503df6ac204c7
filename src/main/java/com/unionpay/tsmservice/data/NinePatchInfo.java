/*
 * Parcelable pair of a bitmap and its nine-patch chunk bytes.
 */
package com.unionpay.tsmservice.data;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A nine-patch image for the TSM keyboard: its bitmap and nine-patch chunk.
 */
public class NinePatchInfo implements Parcelable {
    public static final Creator<NinePatchInfo> CREATOR = new NinePatchInfoCreator();

    public Bitmap bitmap;
    public byte[] chunk;

    public NinePatchInfo() {
    }

    /**
     * Must mirror writeToParcel: the bitmap comes first, read with Bitmap's class loader, then the
     * chunk as a length-prefixed byte array. A null on either side comes back as null.
     */
    protected NinePatchInfo(Parcel in) {
        bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        chunk = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(bitmap, flags);
        dest.writeByteArray(chunk);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
