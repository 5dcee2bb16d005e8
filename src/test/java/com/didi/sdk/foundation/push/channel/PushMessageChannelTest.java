/*
 * Checks that a push with id 991004 and a JSON body reaches the order cache and records record_id
 * for the oid. A push with another id, or bytes that do not parse, must leave the cache untouched.
 */
package com.didi.sdk.foundation.push.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushMessageChannelTest {

    /**
     * Wraps the JSON in a UnifyReq and encodes it to the protobuf bytes that deliver() takes.
     */
    static byte[] push(String body) {
        return new UnifyReq.Builder().msg_body(body).build().toByteArray();
    }

    @Test
    public void recordPushReachesItsReceiverOnly() {
        DPushManager.getInstance().deliver(991004, push("{\"oid\":\"o1\",\"record_id\":\"r1\"}"));
        assertEquals("r1", OrderCache.getInstance().getRecord("o1"));

        DPushManager.getInstance().deliver(991005, push("{\"oid\":\"o2\",\"record_id\":\"r2\"}"));
        // Three bytes are not a valid UnifyReq. Delivery must not throw, or the test fails before
        // the check below.
        DPushManager.getInstance().deliver(991004, new byte[]{1, 2, 3});
        assertNull(OrderCache.getInstance().getRecord("o2"));
    }
}
