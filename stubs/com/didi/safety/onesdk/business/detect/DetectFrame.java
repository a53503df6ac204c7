/*
 * Stand-in for the verification framework (onesdk): one NV21 camera frame.
 */
package com.didi.safety.onesdk.business.detect;

public class DetectFrame {
    public final byte[] data;
    public final int width;
    public final int height;

    public DetectFrame(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
