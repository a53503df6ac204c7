/*
 * Singleton entry point through which outside code registers parameter providers with the hybrid
 * framework. Instances come from SingletonRegistry, which reaches the private constructor
 * reflectively. String-map providers go straight to their store, while other-parameter providers
 * are wrapped first.
 */
package com.kf.universal.base.hybridparams;

import android.content.Context;

import com.kf.universal.base.hybridparams.params.ParamProvider;
import com.kf.universal.base.hybridparams.params.StringMapProvider;
import com.kf.universal.base.paramstore.ParamProviderStore;
import com.kf.universal.base.paramstore.StringMapProviderStore;
import com.kf.universal.base.singleton.SingletonRegistry;

import java.util.HashMap;

/**
 * 混合框架参数管理类，主要用于外部向系统注册参数提供类
 *
 * {@link StringMapProvider}, {@link ParamProvider}
 */
public class HybridParamsManager {

    private HybridParamsManager() {
    }

    public static HybridParamsManager getInstance() {
        return SingletonRegistry.getInstance(HybridParamsManager.class);
    }

    /**
     * 添加用于添加普通请求的数据提供器
     * {@link StringMapProvider}
     * @param stringMapProvider
     */
    public void register(StringMapProvider stringMapProvider) {
        StringMapProviderStore.register(stringMapProvider);
    }

    /**
     * 添加用于普通请求参数以外的其他类型参数的数据提供器
     * {@link ParamProvider}
     * @param otherParamProvider
     */
    public void register(final ParamProvider otherParamProvider) {
        // The registered wrapper builds a fresh map on each call and puts the token into it before
        // merging the wrapped provider's parameters.
        ParamProviderStore.register(new ParamProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                // This calls the wrapper's own getToken, so a null provider gives an empty token
                // instead of a failure.
                params.put("token", getToken(context));
                HashMap<String, Object> others;
                if (otherParamProvider == null) {
                    others = null;
                } else {
                    others = otherParamProvider.getParams(context);
                }
                if (others != null) {
                    // putAll runs after the token is set, so a token key in the provider's map
                    // replaces the wrapper's value.
                    params.putAll(others);
                }
                return params;
            }

            @Override
            public String getToken(Context context) {
                return otherParamProvider == null? "": otherParamProvider.getToken(context);
            }
        });
    }
}
