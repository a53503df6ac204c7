package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * The common part of the server's answers: an error number (0 is success) and its message.
 */
public class BaseNetResponse implements Serializable {
    public int errno;
    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }
}
