/*
 * Turns an RPC reply into a typed result for a PayServiceCallback. onSuccess passes the
 * BaseResponse to handleResponse, which checks errno, parses the data JSON into responseClass and
 * then calls either onSuccess or onFail. onFailure turns transport errors into onFail. Failures
 * that have no server errno use code -1 and the localized network-failure string.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.google.gson.JsonElement;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements RpcService.Callback {
    private static final String TAG = "HttpCallback";
    private final PayServiceCallback<T> callback;
    private final Class<T> responseClass;
    private final Context context;

    private String requestName = "";


    @Override
    public void onSuccess(Object obj) {
        // The RPC result must be a BaseResponse; this cast is outside handleResponse's try block,
        // so any other type throws here instead of reaching onFail.
        handleResponse((BaseResponse) obj);
    }

    public HttpCallback(Context context,
                        Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse response) {
        try {
            // A null response throws on this read, lands in the catch and is reported as code -1.
            if (response.errno == 0) {
                JsonElement data = response.data;
                // Missing data is parsed as an empty JSON object rather than treated as a failure.
                String jsonStr = "{}";
                if (data != null) {
                    jsonStr = data.toString();
                }

                LogUtil.d(TAG, "success [" + requestName + "] : " + jsonStr);

                if (callback != null) {
                    T object = JsonUtil.objectFromJson(jsonStr, responseClass);

                    if (object != null) {
                        callback.onSuccess(object);
                    } else {
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }

                }
            } else {
                LogUtil.d(TAG, "fail [" + requestName + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by callback.onSuccess are caught here too, so in that case the
            // caller receives onFail right after onSuccess.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestName + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }


}
