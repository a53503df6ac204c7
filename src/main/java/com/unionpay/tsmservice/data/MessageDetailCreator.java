/*
 * Rebuilds MessageDetail objects from a Parcel via MessageDetail's Parcel constructor, and
 * supplies arrays of the requested size whose slots start null.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * MessageDetail的creator
 */
final class MessageDetailCreator implements Parcelable.Creator<MessageDetail> {
    @Override
    public final MessageDetail createFromParcel(final Parcel in) {
        return new MessageDetail(in);
    }

    @Override
    public final MessageDetail[] newArray(final int size) {
        return new MessageDetail[size];
    };
}
