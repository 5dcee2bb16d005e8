/*
 * Lets code subscribe to the app's foreground changes; ActivityLifecycleManager implements it and
 * calls each listener with 1 or 0.
 */
package com.didi.sdk.business.api;

/**
 * Tells whether the app is in the foreground.
 */
public interface AppStateServiceProvider {

    void addForegroundStateChangeListener(ForegroundStateChangeListener listener);

    interface ForegroundStateChangeListener {
        /** 1: the app came to the foreground; 0: it left it. */
        void onForegroundStateChanged(int state);
    }
}
