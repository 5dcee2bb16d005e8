/*
 * Checks that a push delivered through DPushManager with type 991005 and a JSON msg_body makes its
 * receiver record one tracked event carrying the body's oid and order_status, and that a push with
 * no body, or one of type 991004, records nothing. Events are read back through TrackedEvents, so
 * the second test compares the count before and after its pushes instead of expecting zero.
 */
package com.peltelin.driver.order_serving.push;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.omega.sdk.init.TrackedEvents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServingNoLocationDmcMsgReceiverTest {

    private static final String EVENT = "hh_tech_serving_no_location_push_resp_ck";

    private static long tracked() {
        return TrackedEvents.withId(EVENT).size();
    }

    @Test
    public void noLocationPushIsTrackedWithItsOrder() {
        DPushManager.getInstance().deliver(991005,
                new UnifyReq.Builder().msg_body("{\"oid\":\"o9\",\"order_status\":4}").build().toByteArray());
        OmegaSDK.Event event = TrackedEvents.last();
        assertEquals(EVENT, event.id);
        assertEquals("o9", event.params.get("oid"));
        // The 4 is boxed to an Integer, so the receiver must put order_status into the params as
        // an int parsed from the JSON number, not as a string or long.
        assertEquals(4, event.params.get("order_status"));
    }

    @Test
    public void pushWithoutBodyOrOfAnotherTypeTracksNothing() {
        long before = tracked();
        // A UnifyReq built without msg_body has no body, and the receiver must skip it without
        // throwing or tracking.
        DPushManager.getInstance().deliver(991005, new UnifyReq.Builder().build().toByteArray());
        DPushManager.getInstance().deliver(991004,
                new UnifyReq.Builder().msg_body("{\"oid\":\"o9\",\"order_status\":4}").build().toByteArray());
        assertEquals(before, tracked());
    }
}
