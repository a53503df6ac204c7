package com.didi.sdk.business.api;

/**
 * The order service's types.
 */
public interface OrderServiceProvider {

    interface Order {
        int getBusinessId();

        int getProductId();
    }
}
