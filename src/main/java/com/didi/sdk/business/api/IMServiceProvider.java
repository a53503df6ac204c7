package com.didi.sdk.business.api;

/**
 * The IM service's types.
 */
public interface IMServiceProvider {

    /** The order a chat belongs to. */
    interface OrderInfo {
        int getBusinessId();

        int getProductId();
    }
}
