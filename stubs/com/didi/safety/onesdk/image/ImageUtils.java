/*
 * Stand-in for the verification framework (onesdk): turns an NV21 camera frame into a JPEG. The
 * frame's luma is rotated clockwise by 0, 90, 180 or 270 degrees and written as a grey baseline
 * JPEG that keeps each 8x8 block's mean (no detail inside a block).
 */
package com.didi.safety.onesdk.image;

import java.io.ByteArrayOutputStream;

public final class ImageUtils {
    private static final int[] DC_BITS = {0, 1, 5, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0};

    private ImageUtils() {
    }

    public static byte[] convertFrame(byte[] nv21, int width, int height, int rotation) {
        boolean turned = rotation == 90 || rotation == 270;
        int w = turned ? height : width;
        int h = turned ? width : height;
        byte[] luma = new byte[w * h];
        for (int sy = 0; sy < height; sy++) {
            for (int sx = 0; sx < width; sx++) {
                int dx = rotation == 90 ? height - 1 - sy : rotation == 180 ? width - 1 - sx : rotation == 270 ? sy : sx;
                int dy = rotation == 90 ? sx : rotation == 180 ? height - 1 - sy : rotation == 270 ? width - 1 - sx : sy;
                luma[dy * w + dx] = nv21[sy * width + sx];
            }
        }
        return encode(luma, w, h);
    }

    private static byte[] encode(byte[] luma, int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, 0xFF, 0xD8, 0xFF, 0xDB, 0, 67, 0);
        for (int i = 0; i < 64; i++) {
            out.write(1);
        }
        write(out, 0xFF, 0xC0, 0, 11, 8, h >> 8, h & 0xFF, w >> 8, w & 0xFF, 1, 1, 0x11, 0);
        write(out, 0xFF, 0xC4, 0, 31, 0x00);
        for (int b : DC_BITS) {
            out.write(b);
        }
        for (int v = 0; v < 12; v++) {
            out.write(v);
        }
        // The AC table holds end-of-block alone, as code "0".
        write(out, 0xFF, 0xC4, 0, 20, 0x10, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        write(out, 0xFF, 0xDA, 0, 8, 1, 1, 0, 0, 63, 0);
        int[] codes = new int[12];
        int code = 0;
        for (int len = 1, v = 0; len <= 16; len++, code <<= 1) {
            for (int n = 0; n < DC_BITS[len - 1]; n++) {
                codes[v++] = (code++ << 8) | len;
            }
        }
        Bits bits = new Bits(out);
        int previous = 0;
        for (int by = 0; by < h; by += 8) {
            for (int bx = 0; bx < w; bx += 8) {
                int sum = 0;
                for (int y = by; y < by + 8; y++) {
                    for (int x = bx; x < bx + 8; x++) {
                        sum += (luma[Math.min(y, h - 1) * w + Math.min(x, w - 1)] & 0xFF) - 128;
                    }
                }
                int dc = Math.round(sum / 8f);
                int diff = dc - previous;
                previous = dc;
                int size = 32 - Integer.numberOfLeadingZeros(Math.abs(diff));
                bits.put(codes[size] >> 8, codes[size] & 0xFF);
                bits.put(diff < 0 ? diff - 1 : diff, size);
                bits.put(0, 1);
            }
        }
        bits.flush();
        write(out, 0xFF, 0xD9);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int... bytes) {
        for (int b : bytes) {
            out.write(b);
        }
    }

    private static final class Bits {
        private final ByteArrayOutputStream out;
        private int buffer;
        private int count;

        Bits(ByteArrayOutputStream out) {
            this.out = out;
        }

        void put(int value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                buffer = (buffer << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(buffer);
                    if (buffer == 0xFF) {
                        out.write(0);
                    }
                    buffer = 0;
                    count = 0;
                }
            }
        }

        void flush() {
            while (count != 0) {
                put(1, 1);
            }
        }
    }
}
