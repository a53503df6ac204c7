/*
 * Stand-in for the face SDK's HTTP callback.
 */
package com.didichuxing.diface.utils.http;

public abstract class AbsHttpCallback {
    public abstract void onSuccess(BaseResult result);

    public abstract void onFailed(int code, String msg);
}
