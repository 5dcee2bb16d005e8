/*
 * Integer order state constants, ordered from idle zero to finished two.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderStates {

    int STATE_IDLE = 0;
    int STATE_RUNNING = 1;
    int STATE_FINISHED = 2;
}
