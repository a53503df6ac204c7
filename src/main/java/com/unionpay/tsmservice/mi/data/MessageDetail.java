package com.unionpay.tsmservice.mi.data;

import android.os.Parcel;

/**
 * A message of the TSM service, in the mi variant of the service: the fields and their Parcel
 * order are those of {@link com.unionpay.tsmservice.data.MessageDetail}.
 */
public class MessageDetail extends com.unionpay.tsmservice.data.MessageDetail {
    public static final Creator<MessageDetail> CREATOR = new MessageDetailCreator();

    public MessageDetail() {
    }

    MessageDetail(Parcel in) {
        super(in);
    }
}
