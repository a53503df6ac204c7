/*
 * Stand-in for the face SDK base: writes a text header into a JPEG, as a comment segment (FFFE)
 * right after the start-of-image marker.
 */
package com.didichuxing.dfbasesdk.utils;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public final class ImageInfoWriter {
    private ImageInfoWriter() {
    }

    /** @throws IllegalArgumentException when the bytes are not a JPEG or the header is too long */
    public static byte[] write(Context context, byte[] jpeg, String header) {
        byte[] text = header.getBytes(StandardCharsets.UTF_8);
        if (jpeg.length < 2 || (jpeg[0] & 0xFF) != 0xFF || (jpeg[1] & 0xFF) != 0xD8 || text.length > 65533) {
            throw new IllegalArgumentException("not a JPEG, or header too long");
        }
        byte[] out = new byte[jpeg.length + 4 + text.length];
        out[0] = (byte) 0xFF;
        out[1] = (byte) 0xD8;
        out[2] = (byte) 0xFF;
        out[3] = (byte) 0xFE;
        out[4] = (byte) ((text.length + 2) >> 8);
        out[5] = (byte) (text.length + 2);
        System.arraycopy(text, 0, out, 6, text.length);
        System.arraycopy(jpeg, 2, out, 6 + text.length, jpeg.length - 2);
        return out;
    }
}
