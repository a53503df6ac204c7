package com.didichuxing.tracklib.model;

/**
 * One sensor sample: its values (x, y, ...) and the time it was taken.
 */
public class SensorData extends TimedEntry {

    private final float[] data;

    public SensorData(long timeStamp, float[] data) {
        super(timeStamp);
        this.data = data;
    }

    public float[] getData() {
        return data;
    }
}
