package com.didi.sdk.foundation.protobuf;

/**
 * The push channel's message envelope (a protobuf message on the wire): the ids, the message type,
 * and the body as JSON text.
 */
public class UnifyReq {
    public static final Integer DEFAULT_ID = 0;
    public static final Integer DEFAULT_BUSINESS_ID = 0;
    public static final Integer DEFAULT_EXPIRE_TIME = 0;

    public Integer id = DEFAULT_ID;
    public String msg_id;
    public String msg_type;
    public Integer business_id = DEFAULT_BUSINESS_ID;
    public Integer expire_time = DEFAULT_EXPIRE_TIME;
    public String level;
    public String media;
    public String msg_body;
}
