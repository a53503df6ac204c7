/*
 * Recenters a map on a coordinate, either instantly or with a 100 ms animation, and does nothing
 * when the map or the target is null. The moveCamera overloads differ only in how zoom is chosen:
 * a float zoom, a flag for level 18, or the current zoom kept. selectMarkerDelayed waits, plays
 * the marker's select animation, and when it ends notifies the callback only if the camera center
 * already equals the selected POI.
 */
package com.didi.sdk.map.common.base.camera;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.log.LoggerFactory;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.poi.select.PoiSelectCallback;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.UiThreadHandler;
import com.sdk.poibase.PoiBaseLog;

public class CameraHelper {
    private static final String TAG = "CameraHelper";
    
    /**
     * Without animation, a positive zoom keeps the current level and zero or below jumps to 18.
     * With animation, a positive zoom is used as given and otherwise 15 is used. For example,
     * (false, 12f) keeps the zoom and (true, 0f) animates to 15.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean ifAnimate, float zoom) {
    	if (latLng != null && map != null) {
    		// Any running camera animation is stopped before the new move is issued, in every
    		// overload that moves.
    		map.stopAnimation();
    		if (!ifAnimate) {
    			if (zoom > 0) {
    				//用当前图层等级移动
    				map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
    			} else {
    				map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
    			}
        	} else {
        	    
                // Read before the animation is issued and used only for the log line.
                LatLng center=  map.getCameraPosition().target;
        		if (zoom > 0) {
        			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom), 100, null);
				}else {
					map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15), 100, null);
				}
                PoiBaseLog.log(TAG, "map center before moveCamera--target：" + center +"--- latLng："+latLng);
        	}
    	}
    }
    
    /**
     * ifZoom18 picks between level 18 and the current zoom, and the choice is the same in the
     * instant and animated branches.
     */
    public static void moveCamera(Map map, LatLng latLng, boolean ifAnimate, boolean ifZoom18) {
    	if (latLng != null && map != null) {
    		map.stopAnimation();
    		if (!ifAnimate) {
    			if (ifZoom18) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));
        		} else {
        			map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        		}
        	} else {
        	    
                LoggerFactory.getLogger(TAG).info("animateCamera " + latLng);
                LatLng center=  map.getCameraPosition().target;
                LoggerFactory.getLogger(TAG).info("map center before moveCamera:" + center);
        		if (ifZoom18) {
        			map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18), 100, null);
				}else {
					map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
				}
                // Read right after the 100 ms animation is issued and only logged.
                LatLng center2=   map.getCameraPosition().target;
                LoggerFactory.getLogger(TAG)
                        .info("map center after moveCamera:" + center2);
        	}
    	}
    }

    /**
     * Animated move that keeps the current zoom.
     */
    public static void moveCamera(Map map, LatLng latLng) {
        moveCamera(map, latLng, true, false);
    }

    /**
     * 延迟执行：选中标记动画结束后，若地图中心已到达该POI则通知回调
     */
    public static void selectMarkerDelayed(final Map map, final HpCommonPoiMarker selectPoiMarker,
                                           final PoiSelectCallback callback, long delayed) {

        // Runs on the UI thread after the given delay, and a null marker makes the whole task a
        // no-op.
        UiThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectPoiMarker != null) {
                    selectPoiMarker.startSelectAnimation(new CommonPoiSelectMarkerView.AnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                            // The callback must still have a selected POI with base_info when the
                            // animation ends; the two points are compared with
                            // LatLngUtil.isSameLatLng.
                            LatLng poiLatLng = new LatLng(callback.getSelectedPoi().base_info.lat,
                                    callback.getSelectedPoi().base_info.lng);
                            LatLng center = map.getCameraPosition().target;
                            // If the camera is elsewhere, or the callback is no longer pending,
                            // nothing is reported.
                            if (center != null && LatLngUtil.isSameLatLng(poiLatLng, center)) {
                                if (callback.isPending()) {
                                    callback.notifyPoiReached();
                                }
                            }
                        }
                    });
                }
            }
        }, delayed);
    }

    /**
     * 移动地图,中心点到给定Latlng
     * @param isAnimate 是否动画
     */
    public static void moveCamera(Map map, LatLng latLng, boolean isAnimate) {
        // Keeps the current zoom in both branches, so it moves like moveCamera(map, latLng,
        // isAnimate, false) but logs through PoiBaseLog.
        if (latLng != null && map != null) {
            map.stopAnimation();
            if (!isAnimate) {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            } else {

                LatLng center =  map.getCameraPosition().target;
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);

                PoiBaseLog.log(TAG, "map center before moveCamera--target：" + center +"--- latLng："+latLng);
            }
        }
    }

}
