package com.didi.hawaii.utils;

/**
 * System facts for the navigation engine.
 */
public final class HWSystem {
	private HWSystem() {
	}

	/** The current wall-clock time in milliseconds. */
	public static long currentTime() {
		return System.currentTimeMillis();
	}
}
