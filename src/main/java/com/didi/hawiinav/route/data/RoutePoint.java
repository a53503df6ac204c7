package com.didi.hawiinav.route.data;

import com.didi.map.outer.model.LatLng;

public class RoutePoint extends BasePoint
{
    public LatLng latLng;

    public int order;

    public int pointIndex = -1;

    public RoutePoint() {
    }

    /**
     * Copies latLng, order and pointIndex after BasePoint's fields.
     */
    public RoutePoint(RoutePoint routePoint) {
        super(routePoint);
        this.latLng = routePoint.latLng;
        this.order = routePoint.order;
        this.pointIndex = routePoint.pointIndex;
    }

}
