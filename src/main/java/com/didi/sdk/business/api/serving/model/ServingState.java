/*
 * Read-only view of a serving order that extends the IM and order provider interfaces. It adds
 * flags for trip progress, payment and enabled features, plus the start, end and waypoint
 * locations.
 */
package com.didi.sdk.business.api.serving.model;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.OrderServiceProvider;

import java.util.List;

public interface ServingState extends
        IMServiceProvider.OrderInfo, OrderServiceProvider.Order {
    int STATE_IDLE = 0;
    int STATE_ACTIVE = 1;
    /**
     * STATE_RUNNING equals STATE_ACTIVE, so a check against either matches the same value 1 and
     * the two cannot be told apart.
     */
    int STATE_RUNNING = 1;

    boolean isRouteChanged();

    boolean isTripStarted();

    boolean isPaid();

    String getOrderId();

    boolean isEvaluated();

    boolean isNotified();

    /**
     * Redeclared from a parent interface, so one implementation satisfies both.
     */
    @Override
    int getBusinessId();

    boolean isDriverArrived();

    boolean isPrepaid();

    boolean isTimeOut();

    boolean isOrderInFence();

    MapServiceProvider.Poi getStartPoi();

    boolean isChatEnabled();

    int getOrderStatus();

    String getDriverPhone();

    boolean isCallEnabled();

    boolean isShareEnabled();

    boolean isAssistantEnabled();

    MapServiceProvider.Poi getEndPoi();

    boolean isInvoiceRequired();

    String getCityId();

    boolean isSafetyEnabled();

    int getPassengerCount();

    boolean isCarpool();

    boolean isNightOrder();

    @Override
    int getProductId();

    boolean isVoiceEnabled();

    List<MapServiceProvider.Poi> getWayPoints();

    boolean isPoiSelected();

    boolean isTollIncluded();
}
