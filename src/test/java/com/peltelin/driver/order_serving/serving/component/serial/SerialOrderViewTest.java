/*
 * Drives the serial order card end to end: a Robolectric activity hosts the SerialOrderPresenter
 * view, TestServer answers the grab and refuse requests, and each test reads back the requests
 * sent, the dialog message, OrderCache and the spoken text. A shown order gets an 8-second
 * countdown on its grab button, and a click or the countdown's end sends /dStriveOrder. The refuse
 * button sends /dRefuseOrder and blocks any later grab. With the accessibility toggle on, an
 * accessibility click is lost without a request. Time moves only when the main looper is idled, so
 * all waits are virtual.
 */
package com.peltelin.driver.order_serving.serving.component.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton;
import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.R;
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SerialOrderViewTest {

    /**
     * Replies queued with reply(path, body) answer the presenter's requests; take(n) hands back
     * the requests sent, keyed by path, and requestCount counts them.
     */
    @Rule
    public final TestServer server = new TestServer();

    private ActivityController<FragmentActivity> activity;
    private SerialOrderPresenter presenter;
    private BroadOrderButton confirm;
    private BroadOrderButton cancel;

    @Before
    public void setUp() throws Exception {
        // setup() takes the activity through create, start and resume, so the presenter gets a
        // live activity to show its view and dialogs in.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        FrameLayout container = new FrameLayout(activity.get());
        activity.get().setContentView(container);
        presenter = new SerialOrderPresenter(activity.get(), container);
        container.addView(presenter.getView());
        // Both buttons are looked up once; each test then clicks these same instances.
        confirm = presenter.getView().findViewById(R.id.btn_confirm);
        cancel = presenter.getView().findViewById(R.id.btn_cancel);
    }

    @After
    public void tearDown() throws Exception {
        // The presenter is destroyed before the activity it was built on, and the toggle the
        // accessibility test turns on is switched back off for the next test.
        presenter.destroy();
        activity.pause().stop().destroy();
        Apollo.setToggle("hhdriver_broadorder_accessibility_check", false, Collections.emptyMap());
    }

    /**
     * Shows an order after the clock ran for the given seconds: the fast-click memory outlives a
     * test while the clock starts again, so each test clicks at its own time.
     */
    private void show(String oid, int afterSeconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(afterSeconds));
        BroadOrder order = new BroadOrder();
        order.setMOrderId(oid);
        order.setMFromName("Airport");
        order.setMToName("Station");
        presenter.show(order);
        // Runs what show posted to the main looper, so the card text and the countdown label are
        // in place before the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        TestServer.awaitMain(done);
        // Fails the test if awaitMain gives up while the condition is still false.
        assertTrue(done.getAsBoolean());
    }

    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives null until a dialog has been shown, so await can poll before one exists.
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void cardShowsTheOrderAndAWonGrabIsConfirmed() throws Exception {
        show("g1", 0);
        assertEquals("Airport → Station", ((TextView) presenter.getView().findViewById(R.id.serial_card)).getText().toString());
        assertEquals("Refuse", cancel.getText().toString());
        // The countdown starts at 8 seconds; the countdown test idles exactly 8 seconds to reach
        // its end.
        assertEquals("Grab 8s", confirm.getText().toString());

        // The reply is queued before the click, so the request that the click sends finds its
        // answer waiting.
        server.reply("/dStriveOrder", "{\"errno\":0,\"oid\":\"g1\",\"status\":1,\"tts\":\"go now\"}");
        confirm.performClick();
        // The request body is form-encoded, so the order id shows up as oid=g1.
        Map<String, String> sent = server.take(1);
        assertTrue(sent.containsKey("/dStriveOrder"));
        assertTrue(sent.get("/dStriveOrder").contains("oid=g1"));
        // errno 0 with status 1 counts as a won grab: the order becomes OrderCache's current order
        // and the reply's tts text is spoken.
        await(() -> OrderCache.getInstance().getOrderInfo() != null
                && "g1".equals(OrderCache.getInstance().getOrderInfo().getOrderId()));
        assertEquals("go now", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void refusedOrderCannotBeGrabbed() throws Exception {
        show("g2", 1);
        server.reply("/dRefuseOrder", "{\"errno\":0}");
        cancel.performClick();
        assertTrue(server.take(1).containsKey("/dRefuseOrder"));
        await(() -> "Order refused".equals(dialogMessage()));

        // A second passes before the grab click, so requestCount staying at 1, the refuse request
        // alone, shows the refused order sent no grab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.requestCount());
    }

    @Test
    public void grabAtTheCountdownsEndShowsWhyItWasLost() throws Exception {
        show("g3", 0);
        server.reply("/dStriveOrder", "{\"errno\":1,\"errmsg\":\"taken by another driver\"}");
        // Nobody clicks here: idling 8 seconds runs the countdown to zero, which sends the grab by
        // itself, and errno 1 turns errmsg into the dialog message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(server.take(1).containsKey("/dStriveOrder"));
        await(() -> "taken by another driver".equals(dialogMessage()));
    }

    @Test
    public void accessibilityClickIsLostWithoutARequest() {
        // With this toggle on, an accessibility click counts as lost: the test expects the
        // too-slow dialog and zero requests.
        Apollo.setToggle("hhdriver_broadorder_accessibility_check", true, Collections.emptyMap());
        show("g4", 3);
        confirm.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Too slow: another driver took the order", dialogMessage());
        assertEquals(0, server.requestCount());
    }
}
