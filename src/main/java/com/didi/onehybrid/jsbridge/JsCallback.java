package com.didi.onehybrid.jsbridge;

/**
 * Answers a JS call: the results go back to the page's callback.
 */
public interface JsCallback {

    void onCallBack(Object... result);
}
