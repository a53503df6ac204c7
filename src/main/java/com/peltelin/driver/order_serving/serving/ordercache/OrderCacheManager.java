/*
 * Holds one process-wide list of serving orders, which refresh replaces as a whole from the
 * order/serving endpoint. Readers get whichever list was last stored, and it starts empty.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.OrderServingLog;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.util.DriverServer;

import java.util.Collections;
import java.util.List;

/**
 * The driver's serving orders, as the server last gave them.
 */
public class OrderCacheManager {
    private static final OrderCacheManager INSTANCE = new OrderCacheManager();
    /**
     * Volatile, so a list stored by the response callback is seen by readers on other threads.
     * Updates swap the whole reference rather than editing the list.
     */
    private volatile List<NOrderInfo> orders = Collections.emptyList();

    public static OrderCacheManager getInstance() {
        return INSTANCE;
    }

    public List<NOrderInfo> getOrders() {
        return orders;
    }

    /** Reloads the orders; a failed load keeps the ones held. */
    public void refresh() {
        DriverServer.get("order/serving", Collections.emptyMap(), OrdersResponse.class,
                new NetRequestCallback<OrdersResponse>() {
                    @Override
                    public void onReceiveResponse(String tag, OrdersResponse response) {
                        // Only errno 0 with non-null data replaces the list; an empty data list
                        // does clear the held orders.
                        if (response != null && response.errno == 0 && response.data != null) {
                            orders = response.data;
                        }
                    }

                    @Override
                    public void onReceiveError(String tag, BaseNetResponse response) {
                        // The error is only logged; the held orders stay.
                        OrderServingLog.info("order cache refresh failed: " + response.errmsg);
                    }
                });
    }

    static class OrdersResponse extends BaseNetResponse {
        List<NOrderInfo> data;
    }
}
