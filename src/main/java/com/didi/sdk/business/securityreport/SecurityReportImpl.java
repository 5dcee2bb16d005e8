/*
 * Provides the SecurityReport service, which is registered through the ServiceImpl annotation.
 * Each interface method forwards one-to-one to a static SecurityReportHelper call, so every
 * instance drives the same SDK state. Flushing, raw messages and touch events sit on a separate
 * Callback object that getHelper returns. init has to be called before the report methods, because
 * it sets up the SDK.
 */
package com.didi.sdk.business.securityreport;

import android.view.MotionEvent;

import com.didi.sdk.business.api.SecurityInitConfig;
import com.didi.sdk.business.api.SecurityReport;
import com.didichuxing.foundation.service.annotation.ServiceImpl;

@ServiceImpl(SecurityReport.class)
public class SecurityReportImpl implements SecurityReport {

    /**
     * Built once for each service instance, so getHelper returns the same object on every call.
     */
    private final Callback callback = new CallbackImpl();

    @Override
    public void init(SecurityInitConfig config) {
        // A null config throws here, before the helper's try block can catch anything.
        SecurityReportHelper.initialize(config.getApplication(), config.isRelease());
    }

    @Override
    public void reportGrabOrderJoin(String eventString) {
        SecurityReportHelper.reportGrabOrderJoin(eventString);
    }

    @Override
    public void reportGrabOrder(String eventString) {
        SecurityReportHelper.reportGrabOrder(eventString);
    }

    @Override
    public void reportRefuseOrder(String eventString) {
        SecurityReportHelper.reportRefuseOrder(eventString);
    }

    @Override
    public void reportSpeedOrder(String eventString) {
        SecurityReportHelper.reportSpeedOrder(eventString);
    }

    @Override
    public void reportStartCharge(String eventString) {
        SecurityReportHelper.reportStartCharge(eventString);
    }

    @Override
    public void reportStopCharge(String eventString) {
        SecurityReportHelper.reportStopCharge(eventString);
    }

    @Override
    public String getSecuritySignature(String dataString) {
        return SecurityReportHelper.getSecuritySignature(dataString);
    }

    @Override
    public Callback getHelper() {
        return callback;
    }

    /**
     * Static nested class with no fields: it holds no reference to the outer service and only
     * forwards to the helper.
     */
    static class CallbackImpl implements SecurityReport.Callback {

        @Override
        public void flushEvents() {
            // Passes straight to the SDK's flush, with no error handling in between.
            SecurityReportHelper.flushEvents();
        }

        @Override
        public void reportMessage(String data) {
            SecurityReportHelper.reportMessage(data);
        }

        @Override
        public void reportTouchEvent(MotionEvent e) {
            SecurityReportHelper.reportTouchEvent(e);
        }
    }
}
