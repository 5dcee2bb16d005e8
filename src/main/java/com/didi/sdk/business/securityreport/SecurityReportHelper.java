/*
 * Static bridge from the driver app to the SecurityWrapper SDK. initialize must run first: it
 * chooses the SDK mode from the release flag and registers a callback through which the SDK pulls
 * phone, uid and ticket from UserSession. Each report method then passes its data under one fixed
 * event name. flushEvents, reportMessage, reportTouchEvent and getSecuritySignature forward
 * straight to the SDK.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.CrashReporter;
import com.didi.sdk.business.api.UserSession;
import com.didi.security.wireless.adapter.SecurityCallback;
import com.didi.security.wireless.adapter.SecurityWrapper;

public class SecurityReportHelper {

    /**
     * Tag passed to CrashReporter when initialization fails.
     */
    private static final String LOG_TAG = "SecurityReportHelper -> ";

    /**
     * Event names passed as the first argument to reportEvent, one per report method.
     */
    private static final String EVENT_GRAB_ORDER_JOIN = "event_grab_order_join";

    private static final String EVENT_GRAB_ORDER = "event_grab_order";

    private static final String EVENT_REFUSE_ORDER = "event_refuse_order";

    private static final String EVENT_SPEED_ORDER = "event_speed_order";

    private static final String EVENT_START_CHARGE = "event_start_charge";

    private static final String EVENT_STOP_CHARGE = "event_stop_charge";


    /**
     * A release value of true selects uMode.COM and false selects UNCOM.
     */
    public static void initialize(Application app, boolean release) {

        try {

            SecurityWrapper.init(app, release ? SecurityWrapper.uMode.COM
                    : SecurityWrapper.uMode.UNCOM);
            // The getters read UserSession on every call instead of at setup, so a login or ticket
            // change after initialize is still seen.
            SecurityWrapper.setCallback(app, new SecurityCallback() {

                @Override
                public void onInit(int code) {

                }

                @Override
                public String getPhone() {
                    return UserSession.getInstance().getDriverPhoneNum();
                }

                @Override
                public String getUid() {
                    return UserSession.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return UserSession.getInstance().getTicket();
                }
            });

        } catch (Exception e) {

            // Any exception from init or setCallback is logged and swallowed, so startup goes on.
            // The report methods below call SecurityWrapper directly either way.
            CrashReporter.getInstance().error(LOG_TAG, "Initialize security SDK error", e);
        }
    }


    /**
     * 上报抢单事件
     */
    public static void reportGrabOrderJoin(String data) {
        // No try block here or in the other report methods, so an exception from the SDK reaches
        // the caller.
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER_JOIN, data);
    }

    /**
     * 上报抢单事件
     */
    public static void reportGrabOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_GRAB_ORDER, data);
    }

    /**
     * 上报拒单事件
     */
    public static void reportRefuseOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_REFUSE_ORDER, data);
    }

    /**
     * 上报 speed order 事件
     */
    public static void reportSpeedOrder(String data) {
        SecurityWrapper.reportEvent(EVENT_SPEED_ORDER, data);
    }

    /**
     * 上报开始计费事件
     */
    public static void reportStartCharge(String data) {
        SecurityWrapper.reportEvent(EVENT_START_CHARGE, data);
    }

    /**
     * 上报结束计费事件
     */
    public static void reportStopCharge(String data) {
        SecurityWrapper.reportEvent(EVENT_STOP_CHARGE, data);
    }

    public static void flushEvents() {

        SecurityWrapper.flush();
    }

	public static void reportMessage(String data) {
		SecurityWrapper.reportMessage(data);
	}

    public static void reportTouchEvent(final MotionEvent e) {

        SecurityWrapper.reportTouchEvent(e);
    }

    public static String getSecuritySignature(String text) {

        // The result is whatever SecurityWrapper returns for text, with no null check or caching
        // in this layer.
        return SecurityWrapper.getSignature(text);
    }

}
