/*
 * Stand-in for the microphone the verification framework records from: it hears silence. stop()
 * writes a WAV file (8 kHz, mono, 16 bit) as long as the recording ran. It reports its start and
 * its finish to the SDK's audio monitor (OneSdkAudioMonitor).
 */
package com.didi.safety.onesdk.media;

import android.os.SystemClock;

import com.didi.security.onesdk.OneSdkAudioMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioRecorder {
    private File file;
    private long startedAt;

    public void start(File output) {
        file = output;
        startedAt = SystemClock.elapsedRealtime();
        OneSdkAudioMonitor.onAudioStart();
    }

    public void stop() throws IOException {
        if (file == null) {
            return;
        }
        int bytes = (int) ((SystemClock.elapsedRealtime() - startedAt) * 8) * 2;
        ByteBuffer wav = ByteBuffer.allocate(44 + bytes).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + bytes).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        } finally {
            file = null;
            OneSdkAudioMonitor.onAudioFinish();
        }
    }
}
