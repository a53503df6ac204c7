package com.didichuxing.tracklib.model;

/**
 * Options of a track session; its flags are tested bit by bit (TrackConstants.ConfigKeys.FLAG_BIT_*).
 */
public class TrackOptions {

    private final int flags;

    public TrackOptions(int flags) {
        this.flags = flags;
    }

    public int getFlags() {
        return flags;
    }
}
