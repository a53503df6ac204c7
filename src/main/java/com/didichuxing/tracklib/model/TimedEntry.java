package com.didichuxing.tracklib.model;

/**
 * A sample taken at a time (device clock, ms), kept in time-ordered queues until it expires.
 */
public class TimedEntry {

    private final long timeStamp;

    public TimedEntry(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /** True once timeWindow ms or more have passed since the sample was taken. */
    public boolean isExpire(long timeWindow) {
        return System.currentTimeMillis() - timeStamp >= timeWindow;
    }
}
