package com.didi.security.diaudio.helper;

/**
 * Face detection data of the voiceprint step.
 */
public final class FaceDetectHelper {
    private FaceDetectHelper() {
    }

    /** One NV21 camera frame. */
    public static class Frame {
        public final byte[] data;
        public final int width;
        public final int height;

        public Frame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
