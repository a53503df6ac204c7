/*
 * Wraps one CarFace instance so that every call into it catches any Throwable, prints its stack
 * trace and returns a fixed fallback instead of letting it propagate. The expected use is init
 * with a model path, then setThreshold, detect or the image helpers, and finally release, but the
 * wrapper itself does not enforce that order.
 */
package com.didi.sec.algo;

class CarFaceWrapper {

    private final CarFace carFace;

    public CarFaceWrapper() {
        carFace = new CarFace();
    }

    public boolean init(String path) {
        try {
            return carFace.modelInit(path);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached only when modelInit threw, so false here means either a thrown call or a
        // delegate that returned false.
        return false;
    }

    public void setThreshold(float confThreshold, float nmsThreshold) {
        try {
            carFace.setThreshold(confThreshold, nmsThreshold);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public void release() {
        try {
            carFace.ModelUnInit();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public float[] detect(byte[] argb_bits, int width, int height,int border,int max_side, int objectNum,int start, int runType) {
        try {
            return carFace.detectCar(argb_bits, width, height, border, max_side, objectNum, start,runType);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // A null result means detectCar threw, and callers must check for it before reading the
        // array.
        return null;
    }

    public int convertYuvToRgba(byte[] nv12, int width, int height, byte[] data, int rotate, boolean flip) {
        try {
            return carFace.yuvToRGBA(nv12, width, height, data, rotate, flip);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Returns 0 on failure, so a thrown call cannot be told apart from a delegate result of 0.
        return 0;
    }

    public int addWatermark(byte[] argb_bits, int width, int height, byte[] font, int color) {
        try {
            return carFace.addWaterMark(argb_bits, width, height, font, color);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return 0;
    }
}
