/*
 * Parcelable carrier of a TSM message, held as three strings.
 */
package com.unionpay.tsmservice.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A message of the TSM service: id, date and content.
 */
public class MessageDetail implements Parcelable {
    public static final Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public String messageId;
    public String messageDate;
    public String content;

    public MessageDetail() {
    }

    /**
     * Reads id, date and content in the order writeToParcel writes them; changing one side alone
     * shifts every field. It is protected so the mi subclass can reuse it.
     */
    protected MessageDetail(Parcel in) {
        messageId = in.readString();
        messageDate = in.readString();
        content = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageId);
        dest.writeString(messageDate);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
