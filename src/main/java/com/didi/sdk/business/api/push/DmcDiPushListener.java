package com.didi.sdk.business.api.push;

import com.didi.sdk.business.api.push.model.DmcMsg;

/**
 * Hears the DMC messages of its target message types, their bodies parsed into T (the listener is
 * its own type token). Listeners are listed under META-INF/services.
 */
public interface DmcDiPushListener<T> extends MessageType<T> {

    void onReceived(DmcMsg<T> dmcMsg);

    int[] getTargetMsgTypes();
}
