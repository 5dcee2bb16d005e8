/*
 * Integer order message codes; values are not contiguous, so match on the constants, not ranges.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderMessages {


    int MSG_ORDER_CREATED = 1;
    int MSG_ORDER_UPDATE = 2;
    int MSG_ARRIVAL = 4;
    int MSG_STATUS_UPDATE = 5;
    int MSG_PAYMENT = 7;
    int MSG_CANCEL = 8;
    int MSG_ROUTE_CHANGE = 11;
    int MSG_PASSENGER = 12;
    int MSG_LEGACY_CODE = 2011;
}
