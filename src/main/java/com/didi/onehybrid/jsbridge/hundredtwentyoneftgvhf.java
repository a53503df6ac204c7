package com.didi.onehybrid.jsbridge;

/**
 * Answers a JS call: the results go back to the page's callback.
 */
public interface hundredtwentyoneftgvhf {

    void onCallBack(Object... result);
}
