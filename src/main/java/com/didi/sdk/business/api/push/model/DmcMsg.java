package com.didi.sdk.business.api.push.model;

/**
 * A received DMC message: its message type and its parsed body.
 */
public class DmcMsg<T> {
    public final int msgType;
    public final T body;

    public DmcMsg(int msgType, T body) {
        this.msgType = msgType;
        this.body = body;
    }
}
