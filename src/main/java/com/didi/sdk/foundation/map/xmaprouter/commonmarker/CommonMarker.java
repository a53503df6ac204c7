/*
 * Renders an Android View to a bitmap and places it on a DidiMap as a visible, non-draggable
 * marker with a chosen position, z-index and anchor. The nested Builder collects the map, context,
 * position, anchor, z-index, view and an optional click listener, and build() wraps that Builder
 * in a CommonMarker. addMarker() then reads those fields to create the marker and forwards its
 * clicks to the listener.
 */
package com.didi.sdk.foundation.map.xmaprouter.commonmarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.BitmapDescriptorFactory;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.nav.sdk.common.utils.LogUtils;
import com.didi.sdk.foundation.map.xmaprouter.util.ViewUtils;

public class CommonMarker {

    private static final String TAG = "CommonMarkerView";

    /**
     * Kept by reference, so changes to the Builder's public fields after build() are seen by later
     * addMarker() calls.
     */
    private final Builder options;

    public interface OnMarkerClickListener {

        void onMarkerClick(Marker marker);

    }

    public CommonMarker(Builder options) {
        this.options = options;
    }

    /**
     * Returns null without touching the map when the Builder, its context or its map is null;
     * otherwise returns the marker the map created.
     */
    public Marker addMarker() {
        Marker marker = null;
        if (options != null && options.context != null && options.map != null) {
            Bitmap icon = ViewUtils.viewToBitmap(options.view);
            // A null bitmap is only logged, together with the view's current width and height; the
            // marker is still created below with that icon.
            if (icon == null) {
                LogUtils.log(TAG, "addMarker，icon is null ,view width："
                        + options.view.getWidth() + " ，height：" + options.view.getHeight());
            }
            MarkerOptions markerOptions = new MarkerOptions(options.position)
                    .visible(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                    .zIndex(options.zIndex)
                    .draggable(false)
                    .anchor(options.anchorX, options.anchorY);

            marker = options.map.addMarker(markerOptions);

            // Both callback variants go through onMarkerClicked, so the listener runs the same way
            // whichever variant the map calls.
            marker.setOnMarkerClickListener(new DidiMap.MarkerClickListener() {
                @Override
                public boolean onMarkerClick(DMarker marker) {
                    return onMarkerClicked((Marker) marker);
                }

                @Override
                public boolean onMarkerClicked(Marker marker) {
                    if (options.clickListener != null) {
                        options.clickListener.onMarkerClick(marker);
                    }
                    // Returns false whether or not a listener is set.
                    return false;
                }
            });

            // 关闭自带的infowindow
            marker.hideInfoWindow();
        }
        return marker;
    }

    public static class Builder {

        public Context context;

        public DidiMap map;
        public LatLng position;

        /**
         * Both stay 0 until anchor() is called and are passed unchanged to MarkerOptions.anchor.
         */
        public float anchorX, anchorY;

        public int zIndex;

        public View view;

        /**
         * Optional; when it is null, marker clicks reach no callback.
         */
        public OnMarkerClickListener clickListener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder map(DidiMap map) {
            this.map = map;
            return this;
        }

        public Builder position(LatLng position) {
            this.position = position;
            return this;
        }

        public Builder zIndex(int zIndex) {
            this.zIndex = zIndex;
            return this;
        }

        public Builder anchor(float anchorX, float anchorY) {
            this.anchorX = anchorX;
            this.anchorY = anchorY;
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder clickListener(OnMarkerClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Checks nothing; when the context or map is missing, addMarker() returns null.
         */
        public CommonMarker build() {
            return new CommonMarker(this);
        }

    }


}
