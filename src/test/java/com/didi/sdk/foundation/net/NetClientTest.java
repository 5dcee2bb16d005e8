package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class NetClientTest {

    private final MockWebServer server = new MockWebServer();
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

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void send() throws InterruptedException {
        NetClient.create(server.url("/").toString())
                .send(new NetRequest.Builder().url("dOp/index").param("scene", "s1").build(), callback);
        RecordedRequest request = server.takeRequest();
        assertEquals("/dOp/index", request.getPath());
        assertEquals("scene=s1", request.getBody().readUtf8());
        for (int i = 0; i < 500 && response.get() == null && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void goodReplyReachesResponseParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":3,\"errmsg\":\"busy\"}"));
        send();
        assertEquals(3, response.get().errno);
        assertEquals("busy", response.get().errmsg);
        assertNull(error.get());
    }

    @Test
    public void serverErrorReachesError() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        send();
        assertEquals(500, error.get().errno);
        assertNull(response.get());
    }

    @Test
    public void badJsonReachesError() throws Exception {
        server.enqueue(new MockResponse().setBody("{not json"));
        send();
        assertEquals(NetClient.ERRNO_NETWORK, error.get().errno);
        assertNull(response.get());
    }
}
