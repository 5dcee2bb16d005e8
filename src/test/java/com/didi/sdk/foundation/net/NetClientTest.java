/*
 * Sends one request through NetClient to the local TestServer and checks which callback each kind
 * of reply reaches. A parsed JSON reply goes to onReceiveResponse even when its errno is nonzero.
 * An HTTP 500 goes to onReceiveError with 500 as errno, and unparsable JSON goes there with
 * NetClient.ERRNO_NETWORK. The callback stores its result in atomic references, and send waits for
 * one of them by pumping the main looper from the test thread.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    /**
     * The request uses the relative url "dOp/index" against the server root, so it arrives at this
     * path.
     */
    private static final String INDEX = "/dOp/index";

    @Rule
    public final TestServer server = new TestServer();

    /**
     * JUnit builds a new test instance for each method, so every test starts with both references
     * empty.
     */
    private final AtomicReference<BaseNetResponse> response = new AtomicReference<>();
    private final AtomicReference<BaseNetResponse> error = new AtomicReference<>();

    private final NetRequestCallback<BaseNetResponse> callback = new NetRequestCallback<BaseNetResponse>() {
        @Override
        public void onReceiveResponse(String id, BaseNetResponse result) {
            response.set(result);
        }

        @Override
        public void onReceiveError(String id, BaseNetResponse result) {
            error.set(result);
        }
    };

    /**
     * Builds the client on the server root and sends scene=s1. It then checks that the server got
     * that body at INDEX and waits until either callback has fired.
     */
    private void send() throws InterruptedException {
        NetClient.create(server.url("/"))
                .send(new NetRequest.Builder().url("dOp/index").param("scene", "s1").build(), callback);
        Map<String, String> sent = server.take(1);
        // The path matches with no query attached, so the parameter travelled in the body as form
        // text, not in the URL.
        assertTrue(sent.containsKey(INDEX));
        assertEquals("scene=s1", sent.get(INDEX));
        // The wait stops at whichever callback comes first, or after about 5 seconds.
        TestServer.awaitMain(() -> response.get() != null || error.get() != null);
    }

    @Test
    public void goodReplyReachesResponseParsed() throws Exception {
        // An errno of 3 with errmsg "busy" still counts as a good reply: it is parsed and
        // delivered as a response, not as an error.
        server.reply(INDEX, "{\"errno\":3,\"errmsg\":\"busy\"}");
        send();
        assertEquals(3, response.get().errno);
        assertEquals("busy", response.get().errmsg);
        assertNull(error.get());
    }

    @Test
    public void serverErrorReachesError() throws Exception {
        server.reply(INDEX, new MockResponse().setResponseCode(500));
        send();
        assertEquals(500, error.get().errno);
        assertNull(response.get());
    }

    @Test
    public void badJsonReachesError() throws Exception {
        server.reply(INDEX, "{not json");
        send();
        // A body that fails to parse is reported as an error carrying ERRNO_NETWORK, not the HTTP
        // status of the reply.
        assertEquals(NetClient.ERRNO_NETWORK, error.get().errno);
        assertNull(response.get());
    }
}
