/*
 * Collects first-occurrence startup timings, coordinates and codes into one shared map and sends
 * them as a single Omega event named map_element_show_time. Each setter writes only if its guard
 * key is absent, so the first value wins until reset. setAnnotationUpdate calls reportEvent, which
 * fills missing time keys with -1 and sends the map only if it has not already been sent since the
 * last reset. Every method is synchronized on the one instance.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

public class PerfTracker {

	// GPS启动时间
	public static final String locStartTime = "loc_start_time";
	// GPS第一次回调时间
	public static final String locFirstCallbackTime = "loc_first_callback_time";
	// GPS第一次错误code
	public static final String locFirstErrCode = "loc_first_err_code";
	// GPS第一次错误时间
	public static final String locFirstErrTime= "loc_first_err_time";
	// GPS第一次显示的经度
	public static final String locFirstShowLng = "loc_first_show_lng";
	// GPS第一次显示的纬度
	public static final String locFirstShowLat = "loc_first_show_lat";
	// GPS第一次显示的时间
	public static final String locFirstShowTime = "loc_first_show_time";

	// 地图初始化时间
	public static final String mapInitializeTime = "map_initialize_time";
	// 地图显示时间
	public static final String mapShowTime = "map_show_time";
	
	public static final String pinRequestTime = "pin_request_time";
	// 请求pin的经度
	public static final String pinRequestLng = "pin_request_lng";
	// 请求pin的纬度
	public static final String pinRequestLat = "pin_request_lat";
	// pin响应时间
	public static final String pinResponseTime = "pin_response_time";
	// pin响应的经度
	public static final String pinResponseLng = "pin_response_lng";
	// pin响应的纬度
	public static final String pinResponseLat = "pin_response_lat";
	// pin响应的状态
	public static final String pinResponseState = "pin_response_state";
	
	// pin的第一推送结果经度
	public static final String pinResultLng1 = "pin_result_lng1";
	// pin的第一推送结果纬度
	public static final String pinResultLat1 = "pin_result_lat1";
	// pin的第二推送结果经度
	public static final String pinResultLng2 = "pin_result_lng2";
	// pin的第二推送结果纬度
	public static final String pinResultLat2 = "pin_result_lat2";
	// pin的第三推送结果经度
	public static final String pinResultLng3 = "pin_result_lng3";
	// pin的第三推送结果纬度
	public static final String pinResultLat3 = "pin_result_lat3";	
	
	// 图标更新时间
	public static final String annotationUpdateTime = "annotation_update_time";
	// 图标更新的经度
	public static final String annotationUpdateLng = "annotation_update_lng";
	// 图标更新的纬度
	public static final String annotationUpdateLat = "annotation_update_lat";
	
	public static final String productId = "productid";
	// 添加产品线的时间
	public static final String addProductidTime = "add_productid_time";
	
	// 地图适配次数
	public static final String mapviewAdjustCount = "mapview_adjust_count";
	// 地图适配完成时间
	public static final String mapviewAdjustEndTime = "mapview_adjust_end_time";
	
	// pin气泡打点时间
	public static final String bubbleShowTime = "bubble_show_time";
	public static final String bubbleEtaShowTime = "bubble_eta_show_time";
	// pin气泡eta显示
	public static final String bubbleEtaShowContent = "bubble_eta_show_content";
	// 调locationPoi接口时间
	public static final String locationPoiRequestTime = "locationpoi_request_time";
	// 调locationPoi接口返回时间
	public static final String locationPoiResponseTime = "locationpoi_response_time";
	public static final String locationPoiResponseCode = "locationpoi_response_code";

	public static final String mainActivityCreateTime = "mainactivity_create_time";
	public static final String mainActivityLaunchType = "app_launch_type";
	public static final String mainActivityLaunchTime = "app_launch_time";
	
	public static final String mainActivityOnStartTime = "mainactivity_onstart_time";
	
	public static final String mapfragmentCreateTime = "mapfragment_create_time";
	
	public static final String splashStartTime = "splash_start_time";
	
	public static final String mapCreateTime = "map_create_time";
	
	public static final String mapVendor = "map_vendor";

	public static final String internalMapInitializedTime = "internal_map_initialized_time";

	// 冷启动标识
	public static final String cold = "cold";
	// 热启动标识
	public static final String hot = "hot";
	
	/**
	 * Holds the values to send: times as Long, coordinates as Double, codes and vendor as Integer,
	 * plus the Integer -1 placeholders that reportEvent adds.
	 */
	private Map<String, Object> attrs;

	/**
	 * Set after the event is sent; only reset clears it, so at most one event is sent per reset.
	 */
	private boolean eventSent = false;

	private static PerfTracker instance;

	public static synchronized PerfTracker getInstance() {
		if (instance == null) {
			instance = new PerfTracker();
		}
		return instance;
	}

	private PerfTracker() {
		attrs = new HashMap<String, Object>();
	}

	/*
	 * 如果这个key不存在，那么新增且记录；否则什么都不做。
	 */
	public synchronized void markTime(String key) {
		// The time is read and logged on every call, but the map keeps only the first value for a
		// key.
		long timeMillis = System.currentTimeMillis();
		PoiLogger.info("Track", "%s=%s", key, timeMillis);
		if (!attrs.containsKey(key)) {
			attrs.put(key, timeMillis);
		}
	}

	public synchronized void verify() {
		if (attrs == null) {
			return;
		}
	}

	public synchronized void setAppLaunchType(String value) {
		// Type and time are written together once; a later call with a different type is ignored
		// because the type key is already set.
		if (attrs.get(mainActivityLaunchType) == null) {
			attrs.put(mainActivityLaunchType, value);
			attrs.put(mainActivityLaunchTime, System.currentTimeMillis());
		}
	}	
	
	/*
	 * map创建的时间
	 */
	public synchronized void markMapCreate() {
		if (attrs.get(mapCreateTime) == null) {
			attrs.put(mapCreateTime, System.currentTimeMillis());
		}
	}

	/*
	 * map初始化的时间
	 */
	public synchronized void markMapInitialize() {
		if (attrs.get(mapInitializeTime) == null) {
			attrs.put(mapInitializeTime, System.currentTimeMillis());
		}
	}

	/*
	 * map打点显示时间
	 */
	public synchronized void markMapShow() {
		if (attrs.get(mapShowTime) == null) {
			attrs.put(mapShowTime, System.currentTimeMillis());
		}
	}

	/*
	 * 标记地图类型
	 */
	public synchronized void setMapVendor(int type) {
		if (attrs.get(mapVendor) == null) {
			attrs.put(mapVendor, type);
		}
	}

	/*
	 * 定位第一显示成功的点
	 */
	public synchronized void setLocFirstShow(double lng, double lat) {
		// Only the longitude key is checked, but all three values are written together, so they
		// are present or absent as a set.
		if (attrs.get(locFirstShowLng) == null) {
			attrs.put(locFirstShowLng, lng);
			attrs.put(locFirstShowLat, lat);
			attrs.put(locFirstShowTime, System.currentTimeMillis());
		}
	}

	/*
	 * 发起pin请求
	 */
	public synchronized void setPinRequest(double lng, double lat, long time) {
		// Unlike markMapShow, the time comes from the caller rather than the clock.
		if (attrs.get(pinRequestLng) == null) {
			attrs.put(pinRequestLng, lng);
			attrs.put(pinRequestLat, lat);
			attrs.put(pinRequestTime, time);
		}
	}

	/*
	 * pin接口返回
	 */
	public synchronized void setPinResponse(double lng, double lat, int state, long time) {
		if (attrs.get(pinResponseLng) == null) {
			attrs.put(pinResponseLng, lng);
			attrs.put(pinResponseLat, lat);
			attrs.put(pinResponseState, state);
			attrs.put(pinResponseTime, time);
		}
	}

	/*
	 * 图标的第一推送结果
	 */
	public synchronized void setPinResult1(double lng, double lat) {
		// Checks the latitude key but writes both, so the pair stays together; setPinResult2 and
		// setPinResult3 follow the same rule.
		if (attrs.get(pinResultLat1) == null) {
			attrs.put(pinResultLat1, lat);
			attrs.put(pinResultLng1, lng);
		}
	}

	/*
	 * 第二次结果
	 */
	public synchronized void setPinResult2(double lng, double lat) {
		if (attrs.get(pinResultLat2) == null) {
			attrs.put(pinResultLat2, lat);
			attrs.put(pinResultLng2, lng);
		}
	}

	/*
	 * 第三次结果
	 */
	public synchronized void setPinResult3(double lng, double lat) {
		if (attrs.get(pinResultLat3) == null) {
			attrs.put(pinResultLat3, lat);
			attrs.put(pinResultLng3, lng);
		}
	}

	/*
	 * 图标第一次pin出
	 */
	public synchronized void setAnnotationUpdate(double lng, double lat, long time) {
		if (attrs.get(annotationUpdateLng) == null) {
			attrs.put(annotationUpdateLng, lng);
			attrs.put(annotationUpdateLat, lat);
			attrs.put(annotationUpdateTime, time);
		}

		// Runs on every call, not only the first. The first call sends the event. Values recorded
		// after that are not sent until reset.
		reportEvent();
	}
	
	public synchronized void setProductId(int id) {
		if (attrs.get(productId) == null) {
			attrs.put(productId, id);
			attrs.put(addProductidTime, System.currentTimeMillis());
		}
	}
	
	public synchronized void setLocFirstErrCode(int errorCode) {
		if (attrs.get(locFirstErrCode) == null) {
			attrs.put(locFirstErrCode, errorCode);
			attrs.put(locFirstErrTime, System.currentTimeMillis());
		}
	}
	
	public synchronized void setLocationPoiResponseCode(int responseCode) {
		if (attrs.get(locationPoiResponseCode) == null) {
			attrs.put(locationPoiResponseCode, responseCode);
			attrs.put(locationPoiResponseTime, System.currentTimeMillis());
		}
	}

	/**
	 * Clears every recorded value and allows one more send.
	 */
	public synchronized void reset() {
		attrs.clear();
		eventSent = false;
	}

	/*
	 * 上报性能数据
	 */
	public synchronized void reportEvent() {
		// Missing times become Integer -1, so the event always carries these ten keys. A -1 counts
		// as set, so calling reportEvent before the map is created makes a later markMapCreate do
		// nothing until reset. Coordinate and code keys get no placeholder.
		if (attrs.get(mapCreateTime) == null) {
			attrs.put(mapCreateTime, -1);
		}
		if (attrs.get(mapInitializeTime) == null) {
			attrs.put(mapInitializeTime, -1);
		}
		if (attrs.get(locFirstShowTime) == null) {
			attrs.put(locFirstShowTime, -1);
		}
		if (attrs.get(mapShowTime) == null) {
			attrs.put(mapShowTime, -1);
		}
		if (attrs.get(pinRequestTime) == null) {
			attrs.put(pinRequestTime, -1);
		}
		if (attrs.get(pinResponseTime) == null) {
			attrs.put(pinResponseTime, -1);
		}
		if (attrs.get(annotationUpdateTime) == null) {
			attrs.put(annotationUpdateTime, -1);
		}
		if (attrs.get(addProductidTime) == null) {
			attrs.put(addProductidTime, -1);
		}
		if (attrs.get(locFirstErrTime) == null) {
			attrs.put(locFirstErrTime, -1);
		}
		if (attrs.get(internalMapInitializedTime) == null) {
			attrs.put(internalMapInitializedTime, -1);
		}

		// Placeholders are still written on later calls; only the send is skipped.
		if (!eventSent) {
			Event event = Omega.newEvent("map_element_show_time");

			event.putAllAttrs(attrs);
			event.putNetType();
			Omega.trackEvent(event);

			eventSent = true;
		}
	}
}
