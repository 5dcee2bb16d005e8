/*
 * Drives HttpManager against a TestServer route for pay/info. call() builds a manager with base
 * URL /gulfstream/ and sends the request through a declared RpcService interface and an
 * HttpCallback. It returns the form body the server received. The callback stores either the
 * parsed PayInfo or the Error, then counts down the latch. Each test then checks one outcome:
 * success, a server errno, or a transport failure.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /** A pay service as the pay SDK declares its calls. */
    interface PayInfoService extends RpcService {
        /**
         * This path is joined to the manager's base URL, so the request reaches
         * /gulfstream/pay/info, the route that call() sets a reply for.
         */
        @Path("pay/info")
        void getPayInfo(Map<String, Object> params, RpcService.Callback<BaseResponse> callback);
    }

    /**
     * HttpCallback parses the reply's data object into this class, which is how amount gets 12 in
     * the first test.
     */
    static class PayInfo {
        int amount;
    }

    @Rule
    public final TestServer server = new TestServer();
    /**
     * JUnit makes a new instance for each test, so every call gets its own latch of one along with
     * empty info and error fields.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    private PayInfo info;
    private Error error;

    private String call(MockResponse reply) throws Exception {
        server.reply("/gulfstream/pay/info", reply);
        Context context = RuntimeEnvironment.getApplication();
        UniversalPayParams params = new UniversalPayParams();
        params.oid = "o1";
        // bid is sent to the server as product_id=260, as the first test checks.
        params.bid = 260;
        HttpManager manager = new HttpManager(context, params, server.url("/gulfstream/"));
        // requestWithParams joins the given maps with the params the manager was built with. The
        // form therefore carries oid and product_id as well as lang and channel_id.
        manager.createService(PayInfoService.class).getPayInfo(
                manager.requestWithParams(Collections.singletonMap("lang", "en"), Collections.singletonMap("channel_id", 3)),
                new HttpCallback<>(context, PayInfo.class, new PayServiceCallback<PayInfo>() {
                    @Override
                    public void onSuccess(PayInfo response) {
                        info = response;
                        done.countDown();
                    }

                    @Override
                    public void onFail(Error e) {
                        error = e;
                        done.countDown();
                    }
                }));
        // The request is taken from the server before the test waits on the latch.
        String form = server.take(1).get("/gulfstream/pay/info");
        // The result of await is not checked. If no callback fires, info and error stay null and
        // the asserts in the tests fail.
        done.await(5, TimeUnit.SECONDS);
        return form;
    }

    @Test
    public void replyDataReachesCallback() throws Exception {
        // An errno of 0 sends the data object to onSuccess.
        String form = call(new MockResponse().setBody("{\"errno\":0,\"data\":{\"amount\":12}}"));
        for (String param : new String[]{"oid=o1", "product_id=260", "lang=en", "channel_id=3"}) {
            assertTrue(param, form.contains(param));
        }
        assertEquals(12, info.amount);
        assertNull(error);
    }

    @Test
    public void serverErrnoReachesOnFail() throws Exception {
        call(new MockResponse().setBody("{\"errno\":1013,\"errmsg\":\"order paid\"}"));
        // A non-zero errno goes to onFail, with the reply's errno and errmsg as the error's code
        // and msg.
        assertEquals(1013, error.code);
        assertEquals("order paid", error.msg);
        assertNull(info);
    }

    @Test
    public void transportErrorGivesNetFailed() throws Exception {
        // A 502 reply has no body to read, and onFail gets code -1 with the fixed network-failed
        // message.
        call(new MockResponse().setResponseCode(502));
        assertEquals(-1, error.code);
        assertEquals("The network failed, please try again", error.msg);
    }
}
