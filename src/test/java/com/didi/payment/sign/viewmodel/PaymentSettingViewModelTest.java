package com.didi.payment.sign.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.foundation.rpc.RpcServiceFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PaymentSettingViewModelTest {

    private final MockWebServer server = new MockWebServer();
    private PaymentSettingViewModel model;

    @Before
    public void setUp() throws Exception {
        server.start();
        RpcServiceFactory.redirect("https://pay.example", server.url("/").toString());
        model = new PaymentSettingViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void awaitCard() throws InterruptedException {
        for (int i = 0; i < 250 && model.bankCardLiveData.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void queryPostsTheTokenAndPublishesTheCard() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        model.tokenLiveData.setValue("tok1");
        model.queryBankCardInfo();

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/request", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("token=tok1"));
        awaitCard();
        assertNotNull(model.bankCardLiveData.getValue());
    }

    @Test
    public void noTokenOrAFailedReplyLeavesTheCardUnset() throws Exception {
        model.queryBankCardInfo();
        server.enqueue(new MockResponse().setResponseCode(500));
        model.tokenLiveData.setValue("tok1");
        model.queryBankCardInfo();
        server.takeRequest(5, TimeUnit.SECONDS);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.getRequestCount());
        assertNull(model.bankCardLiveData.getValue());
    }
}
