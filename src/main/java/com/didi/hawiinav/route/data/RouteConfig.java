package com.didi.hawiinav.route.data;

/**
 * Settings that RouteStateTracker starts and resets its timings from.
 */
public class RouteConfig {
	/** Time of the whole route, used by the global state when positive. */
	public int tollDistance;
	/** Minutes; a segment's time is tollMode * 60. */
	public int tollMode;
	public int distanceLimit;
}
