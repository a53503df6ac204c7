/*
 * Stand-in for the face SDK base: the main thread's handler and one work thread's handler.
 */
package com.didichuxing.dfbasesdk.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class HandlerProvider {
    private static Handler workHandler;

    private HandlerProvider() {
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** A new work thread replaces one that has ended. */
    public static synchronized Handler getWorkHandler() {
        if (workHandler == null || !workHandler.getLooper().getThread().isAlive()) {
            HandlerThread thread = new HandlerThread("dfbase-work");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }
}
