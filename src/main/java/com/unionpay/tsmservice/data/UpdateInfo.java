/*
 * Parcelable record of a TSM package update, held as three strings.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An update of the TSM service package: package name, jar version code and its description.
 */
public class UpdateInfo implements Parcelable {
    public static final Creator<UpdateInfo> CREATOR = new UpdateInfoCreator();

    public String packageName;
    public String jarVersionCode;
    public String info;

    public UpdateInfo() {
    }

    /**
     * Reads package name, jar version code and info in the order writeToParcel writes them. It is
     * protected so the mi subclass can call it through super.
     */
    protected UpdateInfo(Parcel in) {
        packageName = in.readString();
        jarVersionCode = in.readString();
        info = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(jarVersionCode);
        dest.writeString(info);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
