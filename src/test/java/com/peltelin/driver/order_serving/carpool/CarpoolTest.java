/*
 * Checks two carpool order-serving helpers. TimeOutUtil reports a timeout error to its callback
 * after exactly thirty seconds of main-looper time, unless it is stopped first.
 * SeatWaitPassengerState.handleChargeResponse opens RoutePlanActivity. Errors reaching the
 * callback are collected in errors. JUnit makes a new instance per test, so that list starts empty
 * each time.
 */
package com.peltelin.driver.order_serving.carpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.nav.driving.sdk.RoutePlanActivity;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.peltelin.driver.order_serving.carpool.statecontroller.SeatWaitPassengerState;
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarpoolTest {

    private final List<BaseNetResponse> errors = new ArrayList<>();
    /**
     * Only errors are recorded; successful responses are ignored.
     */
    private final NetRequestCallback<Object> callback = new NetRequestCallback<Object>() {
        @Override
        public void onReceiveResponse(String id, Object result) {
        }

        @Override
        public void onReceiveError(String id, BaseNetResponse response) {
            errors.add(response);
        }
    };

    @Test
    public void timeoutReportsErrorAfterThirtySeconds() {
        TimeOutUtil timer = new TimeOutUtil();
        timer.startTimer(callback);
        // After 29 seconds of looper time no error has arrived, so the timer has not fired early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(errors.isEmpty());
        // One more second reaches the 30-second mark, and the error arrives exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, errors.size());
        assertEquals(9000, errors.get(0).errno);
        assertEquals("The network timed out, please try again", errors.get(0).errmsg);
        // getLongTimeOut becomes true once the timer has fired.
        assertTrue(timer.getLongTimeOut());
    }

    @Test
    public void stoppedTimerReportsNothing() {
        TimeOutUtil timer = new TimeOutUtil();
        timer.startTimer(callback);
        // Stopping right after starting cancels the timeout. Even 31 seconds, past the 30-second
        // mark, bring no error.
        timer.stopTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(errors.isEmpty());
    }

    @Test
    public void chargeResponseOpensRoutePlanning() {
        // handleChargeResponse is passed null, and the intent it starts is read back through this
        // activity's shadow.
        Activity serving = Robolectric.buildActivity(Activity.class).setup().get();
        new SeatWaitPassengerState().handleChargeResponse(null, "o1");
        Intent started = shadowOf(serving).getNextStartedActivity();
        // Resolving the intent through the package manager shows that it targets
        // RoutePlanActivity.
        assertEquals(RoutePlanActivity.class.getName(), serving.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        RoutePlanActivity page = Robolectric.buildActivity(RoutePlanActivity.class, started).setup().get();
        TextView shown = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Opening the page with the started intent gives a first content view that reads
        // action_route_plan_query.
        assertEquals("action_route_plan_query", shown.getText().toString());
    }
}
