package com.didi.hawiinav.route.data;

/**
 * Base of the route's points. It holds no fields of its own yet, so a copy starts empty.
 */
public class BasePoint {

	public BasePoint() {
	}

	public BasePoint(BasePoint other) {
	}
}
