package com.didi.hawiinav.route.data;

/**
 * A node of a route step, placed at a screen pixel.
 */
public class RouteNode {
	public PixelPoint pixel;

	/**
	 * Nodes are equal when their pixels sit at the same coordinates.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof RouteNode)) {
			return false;
		}
		PixelPoint other = ((RouteNode) obj).pixel;
		if (pixel == null || other == null) {
			return pixel == other;
		}
		return pixel.pixelX == other.pixelX && pixel.pixelY == other.pixelY;
	}

	@Override
	public int hashCode() {
		return pixel == null ? 0 : pixel.pixelX * 31 + pixel.pixelY;
	}
}
