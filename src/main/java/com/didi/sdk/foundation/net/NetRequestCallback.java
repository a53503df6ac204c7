package com.didi.sdk.foundation.net;

/**
 * The outcome of a server request: the parsed answer, or an error.
 */
public interface NetRequestCallback<T> {
    void onReceiveResponse(String tag, T response);

    void onReceiveError(String tag, BaseNetResponse response);
}
