/*
 * Checks how the broad-order module recovers its state when the app returns to the foreground.
 * Each test brings an activity up to paused and then idles the main looper for one second, which
 * lets work posted with a delay on coming back run. The first test shows that a served order is
 * followed again and persisted in "broad_order_state". The second strives an order against a
 * canned TestServer reply, then checks that the result is re-posted on return and, once the cache
 * expires, replaced by a failed result.
 */
package com.didi.sdk.business.core.broadorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.sdk.business.api.KVStorageServiceProviderFactory;
import com.didi.sdk.business.api.serving.ServingProvider;
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult;
import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BroadOrderRecoveryTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * Set only by comeToForeground(). Every test must call it, or tearDown() hits a null activity.
     */
    private ActivityController<Activity> activity;

    /** The app comes to the foreground: an activity starts; it is not (any more) resumed. */
    private void comeToForeground() {
        activity = Robolectric.buildActivity(Activity.class).create().start().resume().pause();
    }

    @After
    public void tearDown() {
        // Destroys the page and resets both toggles, so later tests start with broad-order off and
        // the cache on with its default expiry.
        activity.stop().destroy();
        Apollo.setToggle("kfdriver_broadorder", false, Collections.emptyMap());
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.emptyMap());
    }

    @Test
    public void servedOrderIsFollowedAgainOneSecondAfterComingBack() {
        // Marks b1 as the served order before the app comes back.
        OrderCache.getInstance().switchOrder(null, "b1");
        comeToForeground();
        // Right after coming back nothing runs yet, because the recovery is delayed.
        assertFalse(ServingProvider.getInstance().isOrderRunning());

        // idleFor advances the main looper's clock by one second, running the delayed recovery.
        // After that the listener follows b1 and the storage holds it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("b1", ServingProvider.getInstance().getOrderListener().getOrderId());
        assertEquals("b1", KVStorageServiceProviderFactory.getInstance().getStorage("broad_order_state")
                .getString("order_id", null));
    }

    @Test
    public void strivenResultIsRestoredOrReportedGoneWhenExpired() throws Exception {
        server.reply("/dStriveOrder", "{\"errno\":0,\"oid\":\"s1\",\"status\":1}");
        BroadOrderStrive strive = BroadOrderStrive.getInstance();
        List<BroadOrderStriveResult> posted = new ArrayList<>();
        // Records every posted result. The callback type needs a return value, so the lambda
        // returns null.
        strive.getResultHolder().observe(result -> {
            posted.add(result);
            return null;
        });
        strive.strive(new BroadOrderRepository(), "s1");
        // The strive reply is answered on the main thread, so the test waits there until the first
        // result is posted.
        TestServer.awaitMain(() -> !posted.isEmpty());
        // Clears the current order, so the recovery on the next start begins without a running
        // order.
        ServingProvider.getInstance().getOrderServing().setCurrentOrder(null);

        comeToForeground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each app start in this process registered its recovery: every one restores the result.
        assertTrue(posted.size() > 1);
        // The re-posts are the very object that was posted first, not new results built from the
        // reply.
        assertSame(posted.get(0), posted.get(posted.size() - 1));

        Apollo.setToggle("kfdriver_broadorder", true, Collections.emptyMap());
        // An expiry of 0 seconds makes the cached result already out of date on the next start.
        Apollo.setToggle("kfdriver_broadorder_cache", true, Collections.singletonMap("cache_expire_time_second", 0));
        // Destroying the old page before starting a new one gives the app a full trip through
        // background and foreground again.
        activity.stop().destroy();
        comeToForeground();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Once expired, the last post is a new result for s1 with isSucceed() false and no tts.
        BroadOrderStriveResult gone = posted.get(posted.size() - 1);
        assertEquals("s1", gone.getOrderId());
        assertFalse(gone.isSucceed());
        assertNull(gone.getTts());
        strive.finish();
    }
}
