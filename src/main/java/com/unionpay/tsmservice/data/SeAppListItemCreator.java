/*
 * Recreates SeAppListItem objects from a Parcel by delegating to the SeAppListItem Parcel
 * constructor; newArray returns an array of that size with null elements.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * SeAppListItem的creator
 */
final class SeAppListItemCreator implements
        Parcelable.Creator<SeAppListItem> {

    @Override
    public final SeAppListItem createFromParcel(final Parcel in) {
        return new SeAppListItem(in);
    }

    @Override
    public final SeAppListItem[] newArray(final int size) {
        return new SeAppListItem[size];
    };

}
