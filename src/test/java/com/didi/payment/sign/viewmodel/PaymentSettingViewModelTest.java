/*
 * Tests PaymentSettingViewModel's bank card query against a mock server to which the RPC factory
 * sends the payment host. The first test checks that the token goes out with the request and that
 * the card reaches bankCardLiveData. The second checks that no token sends nothing and that a 500
 * reply leaves the card unset.
 */
package com.didi.payment.sign.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class PaymentSettingViewModelTest {

    @Rule
    public final TestServer server = new TestServer();

    private PaymentSettingViewModel model;

    @Before
    public void setUp() {
        // The redirect is set before the model exists, so the services it creates reach the mock
        // server.
        RpcServiceFactory.redirect("https://pay.example", server.url("/"));
        model = new PaymentSettingViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void queryPostsTheTokenAndPublishesTheCard() throws Exception {
        server.reply("/request", "{}");
        model.tokenLiveData.setValue("tok1");
        model.queryBankCardInfo();

        Map<String, String> sent = server.take(1);
        assertTrue(sent.containsKey("/request"));
        // Expects exactly one request, to /request, carrying token=tok1.
        assertTrue(sent.get("/request").contains("token=tok1"));
        // The card arrives asynchronously, so the test waits for it before checking.
        TestServer.awaitMain(() -> model.bankCardLiveData.getValue() != null);
        assertNotNull(model.bankCardLiveData.getValue());
    }

    @Test
    public void noTokenOrAFailedReplyLeavesTheCardUnset() throws Exception {
        // Without a token this call is expected to send nothing, as the request count of 1 shows
        // later.
        model.queryBankCardInfo();
        server.reply("/request", new MockResponse().setResponseCode(500));
        model.tokenLiveData.setValue("tok1");
        model.queryBankCardInfo();
        server.take(1);
        Thread.sleep(200);
        // The sleep and the idle let a late reply and any main-thread post land before the null
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requestCount());
        assertNull(model.bankCardLiveData.getValue());
    }
}
