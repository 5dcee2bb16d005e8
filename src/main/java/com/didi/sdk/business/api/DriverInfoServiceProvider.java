/*
 * Declares the callback that hears the driver log in (true) or out (false).
 */
package com.didi.sdk.business.api;

/**
 * Driver info as the business modules see it.
 */
public interface DriverInfoServiceProvider {

    interface LoginStateChangedListener {
        void onLoginStateChanged(boolean isLogin);
    }
}
