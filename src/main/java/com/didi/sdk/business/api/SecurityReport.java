/*
 * Takes its setup through init with a SecurityInitConfig. Each order or charge action goes over as
 * one data string. getSecuritySignature maps a data string to a signature, and getHelper gives a
 * Callback that flushes events and passes on messages and touch events.
 */
package com.didi.sdk.business.api;

import android.view.MotionEvent;

/**
 * The security report service (found through SPI): starts the security SDK and reports the
 * driver's order and charge actions to it.
 */
public interface SecurityReport {

    void init(SecurityInitConfig config);

    void reportGrabOrderJoin(String data);

    void reportGrabOrder(String data);

    void reportRefuseOrder(String data);

    void reportSpeedOrder(String data);

    void reportStartCharge(String data);

    void reportStopCharge(String data);

    String getSecuritySignature(String data);

    Callback getHelper();

    interface Callback {
        void flushEvents();

        void reportMessage(String data);

        void reportTouchEvent(MotionEvent e);
    }
}
