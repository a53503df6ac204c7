package com.didi.hawiinav.route.data;

public class PixelPoint {
	public int pixelX;

	public int pixelY;

	/**
	 * Both coordinates start at 0, the same as Java's int default.
	 */
	public PixelPoint() {
		pixelX = 0;
		pixelY = 0;
	}
}
