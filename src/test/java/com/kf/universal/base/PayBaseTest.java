/*
 * Checks two pay-base helpers. InstanceCache keeps one instance per class. OmegaTracker adds the
 * current pay params from PayParamsStore to each tracked event. PayParamsStore.INSTANCE is shared,
 * so tearDown clears the stored params. Without that, one test's order would leak into the next
 * test's events.
 */
package com.kf.universal.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didichuxing.omega.sdk.init.TrackedEvents;
import com.kf.universal.base.singleton.InstanceCache;
import com.kf.universal.base.track.OmegaTracker;
import com.kf.universal.base.track.PayParamsStore;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PayBaseTest {

    @After
    public void tearDown() {
        PayParamsStore.INSTANCE.setPayParams(null);
    }

    static class Holder {
        private Holder() {
        }
    }

    static class NeedsArg {
        NeedsArg(int value) {
        }
    }

    @Test
    public void instanceCacheKeepsOneInstancePerClass() {
        assertSame(InstanceCache.getInstance(Holder.class), InstanceCache.getInstance(Holder.class));
        // A class with no no-argument constructor gives null from the cache instead of an
        // exception.
        assertNull(InstanceCache.getInstance(NeedsArg.class));
    }

    @Test
    public void trackerAddsPayParams() {
        OmegaTracker.trackEvent("pay_sw");
        // With no pay params stored, the event is tracked with an empty parameter map.
        assertEquals(0, TrackedEvents.last().params.size());

        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        params.isPrepay = true;
        params.source = 4;
        PayParamsStore.INSTANCE.setPayParams(params);
        OmegaTracker.trackEvent("pay_sw");
        Map<String, Object> tracked = TrackedEvents.last().params;
        assertEquals("o1", tracked.get("order_id"));
        // source is tracked as 1 although params.source is 4, so the tracker does not pass that
        // field through unchanged.
        assertEquals(1, tracked.get("source"));
    }
}
