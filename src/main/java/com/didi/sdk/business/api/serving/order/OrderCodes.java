/*
 * Integer constants shared by order code: retry limit, steps, identifiers, error result.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderCodes {

    int MAX_RETRY = 4;
    int STEP_ONE = 1;
    int STEP_TWO = 2;
    int NOTIFY_ID = 0x401;
    int RESULT_ERROR = -2;
    int REQUEST_CODE = 0x7DB;
}
