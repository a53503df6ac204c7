/*
 * Supplies non-string request parameters and a token, each looked up with a Context.
 */
package com.kf.universal.base.hybridparams.params;

import android.content.Context;

import java.util.HashMap;

/**
 * 提供管理其他参数
 */
public interface ParamProvider {

    HashMap<String, Object> getParams(Context context);
    String getToken(Context context);
}
