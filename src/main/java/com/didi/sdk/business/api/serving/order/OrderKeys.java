/*
 * String constants in nested interfaces: action names under Actions and extra keys under Params,
 * so senders and receivers of order data use identical literals.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderKeys {

    interface Extras {

        /**
         * Each value is matched as an exact string, so editing one breaks any code still using the
         * old text.
         */
        interface Actions {

            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_STATUS_CHANGED = "action_order_status_changed";
            String ACTION_STATUS_ERROR = "action_order_status_error";
            String ACTION_CHANGE_ROUTE = "action_order_change_route";
            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }

        /**
         * Values mix prefixes (params_, order_, o_, camelCase), so reference these constants
         * rather than retyping keys.
         */
        interface Params {

            String TRAVEL_ID = "params_travel_id";
            String OID = "params_oid";
            String DATA = "params_data";
            String STATE = "o_state";
            String IM_PRODUCT_ID = "im_product_id";
            String PASSENGER_ID = "order_passenger_id";
            String BUSINESS_ID = "order_business_id";
            String IS_PRE_FINISHED = "isOrderPreFinished";
            String PAY_STATUS = "params_pay_status";
        }
    }
}
