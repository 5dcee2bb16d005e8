/*
 * Integer mode constants; zero is MODE_NONE, positive values select single or multi.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderModes {

    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
}
