/*
 * Base for raw connection listeners that care only about realtime fees. onPush ignores every other
 * type, parses the fee bytes with its own Wire instance, and passes the message, plus that Wire,
 * to the subclass.
 */
package com.didi.sdk.foundation.push.didi.listener;

import com.didi.sdk.business.api.CrashReporter;
import com.didi.sdk.dpush.DpushListener;
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2;
import com.squareup.wire.Wire;

import java.io.IOException;

/**
 * Hears the realtime-fee pushes of the long connection, each read as an OrderRealtimeFeeReqV2.
 */
public abstract class OrderFeeDiPushListener implements DpushListener {

    /** The push type of a realtime fee. */
    public static final int MSG_TYPE_ORDER_REALTIME_FEE = 257;

    private final Wire wire = new Wire();

    public abstract void onReceived(Wire wire, OrderRealtimeFeeReqV2 msg);

    @Override
    public void onPush(int msgType, byte[] data) {
        if (msgType != MSG_TYPE_ORDER_REALTIME_FEE) {
            return;
        }
        try {
            onReceived(wire, wire.parseFrom(data, OrderRealtimeFeeReqV2.class));
        } catch (IOException e) {
            // Unreadable bytes are logged and the subclass isn't called; an exception from the
            // subclass is not caught here.
            CrashReporter.getInstance().log("OrderFeeDiPushListener", "unreadable fee push: " + e);
        }
    }
}
