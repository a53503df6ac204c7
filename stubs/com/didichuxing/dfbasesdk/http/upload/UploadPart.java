/*
 * Stand-in for the face SDK base: one named binary part of an upload.
 */
package com.didichuxing.dfbasesdk.http.upload;

public class UploadPart {
    public final byte[] data;
    public final String name;

    public UploadPart(byte[] data, String name) {
        this.data = data;
        this.name = name;
    }
}
