/*
 * Stand-in for the camera recorder of the verification framework: the video file holds the
 * frames it was given, raw, one after another.
 */
package com.didi.safety.onesdk.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VideoRecorder {
    private OutputStream out;

    public void start(File output) throws IOException {
        out = new FileOutputStream(output);
    }

    public void addFrame(byte[] frame) throws IOException {
        if (out != null) {
            out.write(frame);
        }
    }

    public void stop() throws IOException {
        if (out != null) {
            out.close();
            out = null;
        }
    }
}
