/*
 * Parcelable pairing of an application detail with an availability flag.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An entry of the secure element's application list: the application and whether it is
 * available.
 */
public class SeAppListItem implements Parcelable {
    public static final Creator<SeAppListItem> CREATOR = new SeAppListItemCreator();

    public SeAppDetail appDetail;
    public boolean available;

    public SeAppListItem() {
    }

    /**
     * The nested detail is read with SeAppDetail's class loader. The flag comes back true for any
     * non-zero int, matching the 1/0 written below.
     */
    SeAppListItem(Parcel in) {
        appDetail = in.readParcelable(SeAppDetail.class.getClassLoader());
        available = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(appDetail, flags);
        dest.writeInt(available ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
