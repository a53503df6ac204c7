/*
 * String keys for order serving. Action holds the names of order lifecycle actions, and
 * OrderParams holds the names of order parameters.
 */
package com.didi.sdk.business.api.serving.model;

public interface ServingKeys {
    interface Order {
        interface Action {
            String ACTION_ACTIVITY_FINISHED = "action_order_serving_activity_finished";

            String ACTION_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_STATUS_ERROR = "action_order_status_error";

            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";

            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";

            String ACTION_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * Unlike its siblings, this value is uppercase and lacks the action_order_ prefix, so
             * it must be matched exactly as written.
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";

            String ACTION_CHANGE_ROUTE = "action_order_change_route";
        }

        interface OrderParams {
            String TRAVEL_ID = "params_travel_id";
            String ORDER_DATA = "params_data";
            String ORDER_ID = "params_oid";
            /**
             * Unlike the params_ keys, this one is short, and IS_ORDER_PRE_FINISHED below is
             * camelCase, so each key must be used exactly as written.
             */
            String ORDER_STATE = "o_state";
            String PAY_STATUS = "params_pay_status";
            String ORDER_BUSINESS_ID = "order_business_id";
            String ORDER_PASSENGER_ID = "order_passenger_id";
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String IM_PRODUCT_ID = "im_product_id";
        }
    }
}
