/*
 * Stand-in for the native car-face detection engine. Its methods are native and no library is
 * loaded (the constructor loads nothing), so each call ends in UnsatisfiedLinkError.
 */
package com.didi.sec.algo;

public class CarFace {
    public native boolean modelInit(String modelPath);

    public native void setThreshold(float confThreshold, float nmsThreshold);

    public native void ModelUnInit();

    public native float[] detectCar(byte[] argb, int width, int height, int border, int maxSide,
                                    int objectNum, int start, int runType);

    public native int yuvToRGBA(byte[] nv12, int width, int height, byte[] out, int rotate, boolean flip);

    public native int addWaterMark(byte[] argb, int width, int height, byte[] font, int color);
}
