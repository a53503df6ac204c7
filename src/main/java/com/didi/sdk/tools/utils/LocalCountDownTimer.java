/*
 * Drives the countdown with one self-reposting Runnable on a main-looper Handler; start, cancel
 * and each tick share the end time and lock on the timer.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread: onTick every interval, then onFinish. start() may be called again,
 * also from onFinish, to count down once more.
 */
public abstract class LocalCountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::onTimerTick;
    private long stopTimeInFuture;

    public LocalCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final synchronized LocalCountDownTimer start() {
        // Clears any pending tick first, so a second start restarts the count instead of running
        // two chains of ticks.
        handler.removeCallbacks(tick);
        // A zero or negative length calls onFinish at once, with no onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        // The end time is fixed here, and each tick measures against it, so a late tick does not
        // stretch the countdown.
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.postDelayed(tick, Math.min(countDownInterval, millisInFuture));
        return this;
    }

    public final synchronized void cancel() {
        handler.removeCallbacks(tick);
    }

    private synchronized void onTimerTick() {
        long left = stopTimeInFuture - SystemClock.elapsedRealtime();
        if (left <= 0) {
            onFinish();
            return;
        }
        onTick(left);
        // The wait is the shorter of the interval and the time left. For 1000 ms at 400 ms the
        // waits are 400, 400 and 200 ms, giving onTick with about 600 and 200 ms left, then
        // onFinish.
        handler.postDelayed(tick, Math.min(countDownInterval, left));
    }
}
