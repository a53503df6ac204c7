package com.didi.nav.driving.glidewrapper.transformation;

/**
 * A bitmap transformation for the image loader, told apart by its type (CenterCropTransformation
 * 0, RoundRectTransformation 1).
 */
public class BitmapTransformationWrapper {

    private int transformationType;

    public int getTransformationType() {
        return transformationType;
    }

    public void setTransformationType(int transformationType) {
        this.transformationType = transformationType;
    }
}
