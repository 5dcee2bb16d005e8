/*
 * Feeds realtime-fee pushes through DPushManager.deliver as encoded OrderRealtimeFeeReqV2
 * messages. The listener caches plutus_data in OrderCache under the order id. It also publishes an
 * OrderFeeData to every registered OrderFeeNotifier listener. setUp and tearDown register and
 * unregister this test's listener, so one test's listener does not collect another test's pushes.
 */
package com.peltelin.driver.order_serving.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2;
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChargeMsgDiPushListenerTest {

    private final List<OrderFeeData> published = new ArrayList<>();
    /**
     * The method reference is taken once per test instance, so unregister receives the same object
     * that register did.
     */
    private final OrderFeeNotifier.Listener listener = published::add;

    @Before
    public void setUp() {
        OrderFeeNotifier.register(listener);
    }

    @After
    public void tearDown() {
        OrderFeeNotifier.unregister(listener);
    }

    private static void push(int type, String oid, String total) {
        // Every push uses timestamp 1700 and a plutus_data of plutus- followed by the order id, so
        // tests can check both the published timestamp and the cache.
        DPushManager.getInstance().deliver(type, new OrderRealtimeFeeReqV2.Builder()
                .oid(oid).timestamp(1700L).plutus_data("plutus-" + oid).total_fee(total).build().toByteArray());
    }

    /** What the last push published; each app start registers its listener again. */
    private OrderFeeData last() {
        // Throws if nothing was published yet, since index -1 is asked for.
        return published.get(published.size() - 1);
    }

    @Test
    public void feePushIsCachedAndPublished() {
        push(OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE, "f1", "12.5");
        OrderFeeData data = last();
        assertEquals("f1", data.getOrderId());
        assertEquals(1700L, data.getTimestamp());
        // The total string 12.5 is parsed into the double fee 12.5.
        assertEquals(12.5, data.getFee(), 0.0);
        assertEquals("plutus-f1", OrderCache.getInstance().getOrderData("f1"));
    }

    @Test
    public void emptyTotalIsZeroAndBadTotalPublishesNothing() {
        push(OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE, "f2", "");
        // An empty total is published as the string 0, with a fee of 0.0.
        assertEquals("0", last().getTotalFee());
        assertEquals(0.0, last().getFee(), 0.0);

        int before = published.size();
        // A total that is not a number publishes nothing, yet plutus_data is still cached for f3.
        // Caching therefore does not depend on parsing the total.
        push(OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE, "f3", "twelve");
        assertEquals(before, published.size());
        assertEquals("plutus-f3", OrderCache.getInstance().getOrderData("f3"));
    }

    @Test
    public void pushWithoutOrderOrOfAnotherTypeIsDropped() {
        // A push without an order id is dropped, so nothing is published.
        push(OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE, null, "3");
        // A push of another message type is ignored entirely: nothing is published and nothing is
        // cached for f4.
        push(OrderFeeDiPushListener.MSG_TYPE_ORDER_REALTIME_FEE + 1, "f4", "3");
        assertTrue(published.isEmpty());
        assertNull(OrderCache.getInstance().getOrderData("f4"));
    }
}
