/*
 * Declares the order view, which exposes only a product id and a business id.
 */
package com.didi.sdk.business.api;

/**
 * Orders as the business modules see them.
 */
public interface OrderServiceProvider {

    interface Order {
        int getProductId();

        int getBusinessId();
    }
}
