/*
 * Entry point that rejects a null context, initializes SystemUtil with the given context, and
 * returns PoiBaseCore's instance for the application context; the one-argument form passes
 * mapViewInit as false.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiBaseProvider {
	/**
	 * 获取PoiBase的实例
	 */
	public static PoiBase getInstance(Context context){
		return getInstance(context, false);
	}
	
	/**
	 * 获取PoiBase的实例
	 * @throws RuntimeException context为空时
	 */
	public static PoiBase getInstance(Context context, boolean mapViewInit){
		if (context == null) {
      throw new java.lang.RuntimeException("context is null");
    }
		// 初始化system util
    SystemUtil.init(context);
		return PoiBaseCore.getInstance(context.getApplicationContext(), mapViewInit);
	}
}
