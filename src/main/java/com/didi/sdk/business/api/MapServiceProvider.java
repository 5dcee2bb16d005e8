/*
 * Declares Poi, which has no fields or behaviour of its own.
 */
package com.didi.sdk.business.api;

/**
 * The map as the business modules see it.
 */
public interface MapServiceProvider {

    class Poi {
    }
}
