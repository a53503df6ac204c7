package com.didi.hawiinav.route.data;

import com.didi.hawaii.utils.HWSystem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Tracks time and distance state per route segment and for the whole route.
 */
public final class RouteStateTracker {

    volatile int currentIndex;
    final Map<Integer, SegmentTiming> states;
    private final RouteConfig config;
    private final SegmentTiming globalState;
    private boolean changed;
    private long lastUpdateTime;

    /**
     * Sentinel for time or distance. Either one set to it makes a timing invalid.
     */
    static final int UNSET = Integer.MIN_VALUE;

    RouteStateTracker(RouteConfig config) {
        this.config = config;
        this.currentIndex = -1;
        this.states = new HashMap<Integer, SegmentTiming>();

            // The global state has key -1. Its time is tollDistance when positive, else tollMode *
            // 60; for example, tollMode 5 gives 300.
            if(config.tollDistance > 0) {
                    globalState = new SegmentTiming(-1, config.tollDistance
                             ,config.distanceLimit);
            }else {
                    globalState = new SegmentTiming(-1, config.tollMode * 60
                             ,config.distanceLimit);
            }
    }

    /**
     * Clears the changed flag. Entries at or below the new index are invalidated, and later ones
     * are reset to tollMode * 60 and distanceLimit, ignoring tollDistance. A later, lower index
     * revalidates entries.
     */
    void updateIndex(int index) {
        this.changed = false;
        this.currentIndex = index;

        for(final Iterator<Entry<Integer, SegmentTiming>> it = this.states.entrySet().iterator();  it.hasNext();) {
            final Entry<Integer, SegmentTiming> entry = it.next();
            // Null entries are left untouched.
            if(null == entry.getValue()) {
                continue;
            }

            // segments already passed are invalidated, the rest are reset
            if(entry.getKey() <= this.currentIndex) {
                final SegmentTiming timing = entry.getValue();
                timing.distance = UNSET;
                timing.time = UNSET;
            } else {
                final SegmentTiming timing = entry.getValue();
                timing.update(this.config.tollMode * 60, this.config.distanceLimit);
            }
        }
    }

    void clearStates() {
        this.states.clear();
    }

    void resetGlobalState() {
        this.globalState.update(this.config.tollMode * 60, this.config.distanceLimit);
    }

    /**
     * Only existing, still-valid segments accept values. Unknown ids never create entries.
     */
    boolean updateSegment(int segmentId, int time, int distance) {
        SegmentTiming timing = this.states.get(segmentId);
        if(null == timing || timing.isInvalid()) {
            return false;
        }

        markChanged();
        timing.distance = distance;
        timing.time = time;
        return true;
    }

    boolean updateGlobal(int time, int distance) {
        if(this.globalState.isInvalid()) {
            return false;
        }
        markChanged();
        this.globalState.time = time;
        this.globalState.distance = distance;
        return true;
    }

    public boolean isChanged() {
        return this.changed;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public SegmentTiming getGlobalState() {
        return this.globalState;
    }

    public SegmentTiming getSegmentState(int segmentId) {
        return this.states.get(segmentId);
    }

    /**
     * lastUpdateTime is refreshed on every accepted update. changed stays true until the next
     * updateIndex.
     */
    private void markChanged() {
        if(!this.changed) {
            this.changed = true;
        }

        this.lastUpdateTime = HWSystem.currentTime();
    }

    public static class SegmentTiming {

        private final int key;

        private int time, distance;

        SegmentTiming(int key, int time, int distance) {
            this.key = key;
            this.time = time;
            this.distance = distance;
        }

        public void update(int time, int distance) {
            this.time = time;
            this.distance = distance;
        }

        public boolean isInvalid() {
            return this.time == UNSET || this.distance == UNSET;
        }

        /**
         * Invalid timings read as 0, so use isInvalid to tell them from a real zero.
         */
        public int getTime() {
            return isInvalid() ? 0 : this.time;
        }

        public int getDistance() {
            return isInvalid() ? 0 : this.distance;
        }

        public int getKey() {
            return this.key;
        }
    }

}
