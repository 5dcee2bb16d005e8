/*
 * Declares the product and business ids an order must expose for messaging.
 */
package com.didi.sdk.business.api;

/**
 * Instant messaging as the business modules see it.
 */
public interface IMServiceProvider {

    interface OrderInfo {
        int getProductId();

        int getBusinessId();
    }
}
