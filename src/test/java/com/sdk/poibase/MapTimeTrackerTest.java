/*
 * Checks MapTimeTracker and RpcBaseModel. The tracker keeps only the first value given to each
 * setter and sends one map_element_show_time event per round; clear starts a new round.
 * RpcBaseModel builds a proxy for an RpcService interface whose method name, added to the base
 * url, gives the request path. It also rejects a null context.
 */
package com.sdk.poibase;

import static com.didichuxing.omega.sdk.init.TrackedEvents.withId;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.foundation.rpc.RpcService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MapTimeTrackerTest {

    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void keepsTheFirstValuesAndReportsOncePerStart() {
        MapTimeTracker tracker = MapTimeTracker.getInstance();
        // The tracker is a shared instance, so it is cleared before the round under test.
        tracker.clear();
        // Each second call is ignored: vendor 1, pin 1000 at 116.3 and annotation 3000 are kept,
        // while 2, 2000 and 4000 are dropped.
        tracker.setMapVendor(1);
        tracker.setMapVendor(2);
        tracker.setPinRequest(116.3, 39.9, 1000L);
        tracker.setPinRequest(0, 0, 2000L);
        tracker.setAnnotationUpdate(116.4, 40.0, 3000L);
        tracker.setAnnotationUpdate(0, 0, 4000L);

        // One event exists after the setters alone, with no report() call.
        assertEquals(1, withId("map_element_show_time").size());
        Map<String, Object> attrs = withId("map_element_show_time").get(0).params;
        assertEquals(1, attrs.get(MapTimeTracker.KEY_MAP_VENDOR));
        assertEquals(1000L, attrs.get(MapTimeTracker.KEY_PIN_REQUEST_TIME));
        assertEquals(116.3, attrs.get(MapTimeTracker.KEY_PIN_REQUEST_LNG));
        assertEquals(3000L, attrs.get(MapTimeTracker.KEY_ANNOTATION_UPDATE_TIME));
        // The map show time was never set, so it is reported as -1.
        assertEquals(-1, attrs.get(MapTimeTracker.KEY_MAP_SHOW_TIME));
        // The tracker adds net_type by itself; the test only checks that it is there.
        assertNotNull(attrs.get("net_type"));

        tracker.clear();
        // After clear, report() sends a second event, although nothing was set since.
        tracker.report();
        assertEquals(2, withId("map_element_show_time").size());
    }

    public interface SearchService extends RpcService {
        /**
         * The method name becomes the path: base /poi/ plus search gives the /poi/search the
         * server answers.
         */
        void search(Map<String, Object> params, RpcService.Callback<Map<String, Object>> callback);
    }

    @Test
    public void modelProxiesReachTheServer() throws Exception {
        server.reply("/poi/search", "{\"name\":\"poi\"}");
        RpcBaseModel model = new RpcBaseModel(RuntimeEnvironment.getApplication());
        // The callback may arrive on another thread, so the reply is handed over through a future
        // read with a 5-second limit.
        CompletableFuture<Map<String, Object>> reply = new CompletableFuture<>();
        model.createProxy(SearchService.class, server.url("/poi/"))
                .search(Collections.singletonMap("q", "a"), new RpcService.Callback<Map<String, Object>>() {
                    @Override
                    public void onSuccess(Map<String, Object> result) {
                        reply.complete(result);
                    }

                    @Override
                    public void onFailure(IOException e) {
                        reply.completeExceptionally(e);
                    }
                });
        assertEquals("poi", reply.get(5, TimeUnit.SECONDS).get("name"));
        assertTrue(server.take(1).containsKey("/poi/search"));
        try {
            // A null context is rejected with an IllegalArgumentException whose message names the
            // context.
            new RpcBaseModel(null);
            throw new AssertionError("no context accepted");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("context"));
        }
    }
}
