/*
 * Stand-in for the map SDK's marker icon: holds the bitmap it was made from.
 */
package com.didi.map.outer.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
