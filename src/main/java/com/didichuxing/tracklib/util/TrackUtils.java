/*
 * Groups stateless static helpers: null-safe emptiness checks, expiry and timeout tests on
 * timestamps, and device probes through system services (screen, keyguard, Bluetooth, audio
 * routing). It also covers preference access, hex and stream reading, basic statistics over double
 * arrays, and in-memory zip compression. The only fields are two private constants, so each call
 * stands alone and needs no set-up or call order.
 */
package com.didichuxing.tracklib.util;

import android.Manifest;
import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import com.didichuxing.tracklib.common.TrackConstants;
import com.didichuxing.tracklib.component.http.ServerClock;
import com.didichuxing.tracklib.model.SensorData;
import com.didichuxing.tracklib.model.TimedEntry;
import com.didichuxing.tracklib.model.TrackOptions;
import com.peltelin.driver.util.ServiceHelper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 工具类
 */
public class TrackUtils {

    private static final String TAG = "Utils";

    private static final String[] TRUSTED_PACKAGES = {
            "com.didichuxing.trackdemo",
            "com.sdu.didi.gsui",
            "com.huaxiaozhu.driver",
            "com.sdu.didi.psnger"
    };

    public static boolean isEmpty(Collection<?> col) {
        return col == null || col.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Stops at the first entry whose isExpire is false, so only the run at the head is removed;
     * e.g. entries giving true, true, false, true lose the first two and keep the fourth.
     */
    public static void removeExpired(Queue<? extends TimedEntry> queue, long timeWindow) {
        if (isEmpty(queue)) {
            return;
        }
        TimedEntry e;
        while ((e = queue.peek()) != null && e.isExpire(timeWindow)) {
            queue.poll();
        }
    }

    /**
     * Interleaves the first two values of each sample's getData into a flat array of length 2n,
     * e.g. samples (1, 2) and (3, 4) become [1, 2, 3, 4]; null or empty input gives null, not an
     * empty array.
     */
    public static double[] toDoubleArray(List<SensorData> sensorDataList) {
        if (isEmpty(sensorDataList)) {
            return null;
        }
        double[] array = new double[sensorDataList.size() * 2];
        for (int i = 0; i < sensorDataList.size(); i++) {
            SensorData sensorData = sensorDataList.get(i);
            array[i * 2] = sensorData.getData()[0];
            array[i * 2 + 1] = sensorData.getData()[1];
        }
        return array;
    }

    /**
     * A timeout of zero or less counts as already timed out; otherwise the method is true once
     * device time since start reaches timeout, e.g. start 1000, timeout 500, now 1500 gives true.
     */
    public static boolean isTimeout(long start, long timeout) {
        long now = System.currentTimeMillis();
        return timeout <= 0 || now - start >= timeout;
    }

    public static boolean isScreenOn(Context context) {
        if (context == null) {
            return false;
        }
        PowerManager pm = (PowerManager) ServiceHelper.getSystemService(context, Context.POWER_SERVICE);
        if (pm != null) {
            // Uses isInteractive on API 21 and later and the older isScreenOn below it; a null
            // context or missing PowerManager gives false.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                return pm.isInteractive();
            } else {
                return pm.isScreenOn();
            }

        }
        return false;
    }

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) ServiceHelper.getSystemService(context, Context.KEYGUARD_SERVICE);
        // Uses isKeyguardLocked on API 16 and later and inKeyguardRestrictedInputMode below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            return keyguardManager.isKeyguardLocked();
        } else {
            return keyguardManager.inKeyguardRestrictedInputMode();
        }
    }

    public static SharedPreferences.Editor getPreferencesEditor(Context context) {
        return TrackUtils.getPreferences(context).edit();
    }

    /**
     * All preference access goes through the single private file named by PREFS_NAME; edits made
     * through getPreferencesEditor take effect only after apply or commit.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(TrackConstants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Tests only the FLAG_BIT_32 bit. For example, flags 0x25 give true and 0x05 give false.
     */
    public static boolean isFlagBit32Set(TrackOptions trackOptions) {
        return (trackOptions.getFlags() & TrackConstants.ConfigKeys.FLAG_BIT_32) == TrackConstants.ConfigKeys.FLAG_BIT_32;
    }

    /**
     * Ignores null and swallows an IOException from close, so cleanup code can call it without its
     * own try block.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {

        }
    }

    /**
     * Reads two hex digits per byte, high nibble first, in either letter case, e.g. "1f" gives one
     * byte 0x1F (31); null or empty input gives null.
     */
    public static byte[] hexToBytes(String hex) {
        if (!TextUtils.isEmpty(hex)) {
            int len = hex.length();
            byte[] data = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                        + Character.digit(hex.charAt(i + 1), 16));
            }
            return data;
        }
        return null;
    }

    /**
     * Copies the stream through the caller-supplied buffer until read returns -1, then closes the
     * stream and returns all the bytes; a null stream gives null.
     */
    public static byte[] readAll(InputStream inputStream, byte[] buff) throws IOException {
        if (inputStream != null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            int x;
            while ((x = inputStream.read(buff)) != -1) {
                bos.write(buff, 0, x);
            }
            TrackUtils.closeQuietly(inputStream);
            return bos.toByteArray();
        }
        return null;
    }

    public static boolean isBluetoothHeadsetConnected(Context context) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The && chain short-circuits, so the headset profile is queried only when an adapter
        // exists and the permission check has passed.
        return bluetoothAdapter != null && hasBluetoothPermission(context)
                && bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothProfile.STATE_CONNECTED;
    }

    /**
     * Below API 23 it returns true; API 31 and later need BLUETOOTH_CONNECT, while API 23 to 30
     * need both ACCESS_COARSE_LOCATION and BLUETOOTH. On API 23 and later a null context gives
     * false.
     */
    public static boolean hasBluetoothPermission(Context context) {
        if (!isAndroidMOrLater()) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return context != null && context.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        }
        return context != null
                && context.checkSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.BLUETOOTH)
                == PackageManager.PERMISSION_GRANTED;
    }

    //Android M = 23
    private static boolean isAndroidMOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isBluetoothA2dpOn(Context context) {

        // A missing AudioManager or any exception during lookup or query gives false; the
        // wired-headset and speakerphone checks below follow the same pattern.
        try {
            AudioManager audioManager = (AudioManager) ServiceHelper.getSystemService(context, Context.AUDIO_SERVICE);
            return audioManager != null && audioManager.isBluetoothA2dpOn();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWiredHeadsetOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) ServiceHelper.getSystemService(context, Context.AUDIO_SERVICE);
            return audioManager != null && audioManager.isWiredHeadsetOn();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isSpeakerphoneOn(Context context) {
        try {
            AudioManager audioManager = (AudioManager) ServiceHelper.getSystemService(context, Context.AUDIO_SERVICE);
            return audioManager != null && audioManager.isSpeakerphoneOn();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isSupported() {
        return true;
    }

    public static boolean isOverOneDay(long startTime) {
        // Measures against ServerClock.now rather than the device clock, with a 24-hour span of
        // 86,400,000 ms; a start of 0 or less gives false.
        return startTime > 0 && ServerClock.now() - startTime >= 24 * 60 * 60 * 1000;
    }

    public static boolean isExpired(TimedEntry entry, long timeWindow) {
        if (entry == null) {
            return false;
        }
        // Uses the device clock, and the boundary counts as expired, e.g. timestamp 1000, window
        // 500, now 1500 gives true; a null entry is never expired.
        return System.currentTimeMillis() - entry.getTimeStamp() >= timeWindow;
    }

    /**
     * 计算数组相邻元素之间差值绝对值的最大值
     *
     * @return 差值的最大值
     */
    public static double maxAdjacentDiff(double[] acceList) {
        if (acceList.length < 2) {
            return 0;
        }
        double maxDiff = 0;
        // For example, [1, 4, 2] gives max(|1 - 4|, |4 - 2|) = 3; fewer than two values give 0.
        for (int i = 0; i < acceList.length - 1; i++) {
            maxDiff = Math.max(maxDiff, Math.abs(acceList[i] - acceList[i + 1]));
        }
        return maxDiff;
    }

    /**
     * 获取数组中的最大值
     */
    public static double maxValue(double[] acceList) {
        if (acceList == null || acceList.length <= 0) {
            return 0;
        }
        // Starting from the first element rather than 0 keeps all-negative input correct, e.g.
        // [-3, -1] gives -1; null or empty input gives 0, and minValue works the same way.
        double maxAcce = acceList[0];
        for (double acceValue : acceList) {
            maxAcce = Math.max(maxAcce, acceValue);
        }
        return maxAcce;
    }

    /**
     * 获取数组中的最小值
     */
    public static double minValue(double[] acceList) {
        if (acceList == null || acceList.length <= 0) {
            return 0;
        }
        double minAcce = acceList[0];
        for (double acceValue : acceList) {
            minAcce = Math.min(minAcce, acceValue);
        }
        return minAcce;
    }

    /**
     * 获取数组平均值
     */
    public static double average(double[] acceList) {
        double average = 0;
        if (acceList != null && acceList.length > 0) {
            double sum = 0;
            for (double acce : acceList) {
                sum += acce;
            }
            // For example, [1, 2, 6] sums to 9, divided by 3 gives 3; null or empty input gives 0.
            average = sum / acceList.length;
        }
        return average;
    }

    public static long toMillis(double seconds) {
        // The cast truncates toward zero after scaling, e.g. 1.2345 seconds gives 1234 ms.
        return (long) (seconds * 1000);
    }

    public static boolean isInfinite(double value) {
        // NaN equals neither infinity, so it gives false.
        return value == Double.NEGATIVE_INFINITY || value == Double.POSITIVE_INFINITY;
    }

    public static byte[] compressZip(byte[] buff, String fileName) {
        if (buff != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The input goes into one zip entry named fileName; zos.close must run before
            // toByteArray so the buffered bytes and the zip central directory reach baos. Null
            // input gives null.
            ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(baos));
            ByteArrayInputStream bais = new ByteArrayInputStream(buff);
            try {
                ZipEntry entry = new ZipEntry(fileName);
                byte[] inBuff = new byte[1024];
                zos.putNextEntry(entry);
                int read = -1;
                while ((read = bais.read(inBuff)) != -1) {
                    zos.write(inBuff, 0, read);
                }
                zos.closeEntry();
                zos.close();
            } catch (IOException e) {
            }
            byte[] res = baos.toByteArray();
            TrackLog.d(TAG, "[compressZip] original size: " + buff.length
                    + " compressed size: " + res.length);
            return res;
        }
        return null;
    }

    public static boolean isFeatureOn() {
        return true;
    }
}
