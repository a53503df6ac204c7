package com.didichuxing.tracklib.component.http;

/**
 * The clock that track times are compared against. No server time reaches this app, so it is the
 * device clock.
 */
public class ServerClock {

    public static long now() {
        return System.currentTimeMillis();
    }
}
