/*
 * Checks LoginHelper's flows through the login activity it starts: starting a login, finishing the
 * flow, and how login status, the user session and the trackers follow. openedScreen confirms that
 * an intent targets OneLoginActivity and then builds that activity, so the test can call
 * finishFlow with success or failure. Further tests cover update flows that report only success to
 * their callback, the stored last phone, and the login logger printing through the app's printer.
 */
package com.didi.sdk.foundation.passport.sdk.login;

import static org.junit.Assert.assertEquals;
import static com.didichuxing.omega.sdk.init.TrackedEvents.last;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.didi.payment.sign.analytics.SignTracker;
import com.didi.sdk.business.api.UserSession;
import com.didi.sdk.foundation.map.xmaprouter.hmitrack.MapHmiTracker;
import com.didi.unifylogin.base.app.PrinterProvider;
import com.didi.unifylogin.base.logging.LoginLogger;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.store.LoginStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginHelperTest {

    /**
     * Checking the class first makes a wrong intent fail here rather than somewhere inside
     * activity setup.
     */
    static OneLoginActivity openedScreen(Intent intent) {
        assertEquals(OneLoginActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(OneLoginActivity.class, intent).setup().get();
    }

    @Test
    public void loginScreenLogsInAndStateIsRead() {
        Application app = RuntimeEnvironment.getApplication();
        // With null, the start goes through the application: the intent is read from the
        // application's shadow and must carry FLAG_ACTIVITY_NEW_TASK.
        LoginHelper.startLogin(null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The "login" flow extra tells the shared OneLoginActivity which flow to run.
        assertEquals("login", started.getStringExtra(OneLoginActivity.EXTRA_FLOW));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Launching the screen alone does not log in; only finishFlow(true) does.
        assertFalse(LoginHelper.isLoggedIn());

        openedScreen(started).finishFlow(true);
        assertTrue(LoginHelper.isLoggedIn());
        // The status is 1 while logged in and 0 after logout.
        assertEquals(1, LoginHelper.getLoginStatus());
        LoginHelper.logout();
        assertEquals(0, LoginHelper.getLoginStatus());
        assertEquals(OneLoginActivity.class.getName(), LoginHelper.getLoginActivityName());
    }

    @Test
    public void finishedLoginStartsTheSessionThatTheTrackersSend() {
        Application app = RuntimeEnvironment.getApplication();
        List<Boolean> heard = new ArrayList<>();
        // The listener records every login state change, so the list shows the login and the
        // logout in order.
        UserSession.getInstance().addLoginStateListener(heard::add);
        // The id and phone are set before the flow finishes, and the session takes them on login,
        // turning 42 into the string "42".
        LoginHelper.setUserId(42);
        LoginHelper.setPhoneNumber("138");
        LoginHelper.startLogin(null);
        openedScreen(shadowOf(app).getNextStartedActivity()).finishFlow(true);
        assertEquals(List.of(true), heard);
        assertEquals("42", UserSession.getInstance().getUid());
        assertEquals("138", UserSession.getInstance().getDriverPhoneNum());
        // The trackers read the uid from the session: the map event sends it as driverid and the
        // payment sign event as passenger_id.
        MapHmiTracker.logRecPoiShow("poi1");
        assertEquals("42", last().params.get("driverid"));
        SignTracker.trackEvent(app, "pay_sw");
        assertEquals("42", last().params.get("passenger_id"));

        LoginHelper.logout();
        assertEquals(List.of(true, false), heard);
        // Logout clears the uid to null, after which the map tracker sends an empty driverid.
        assertNull(UserSession.getInstance().getUid());
        MapHmiTracker.logRecPoiShow("poi1");
        assertEquals("", last().params.get("driverid"));
    }

    @Test
    public void updateFlowsReportSuccessOnly() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<Activity> done = new ArrayList<>();
        // Here the screen is started from host, so its intent is read from the host's shadow, and
        // the callback receives the login screen itself.
        LoginHelper.updatePhoneNumber(host, done::add);
        OneLoginActivity screen = openedScreen(shadowOf(host).getNextStartedActivity());
        screen.finishFlow(true);
        assertEquals(List.of(screen), done);

        LoginHelper.updatePassword(host, done::add);
        // A failed flow does not call the callback, so done still holds a single entry.
        openedScreen(shadowOf(host).getNextStartedActivity()).finishFlow(false);
        assertEquals(1, done.size());
        // A null callback is accepted, and finishing with success must not throw.
        LoginHelper.updatePassword(host, null);
        openedScreen(shadowOf(host).getNextStartedActivity()).finishFlow(true);
    }

    @Test
    public void lastPhoneSkipsEmptyInput() {
        // Empty and null phones are skipped, so the last real value, "138", stays stored.
        LoginHelper.setLastPhone("138");
        LoginHelper.setLastPhone("");
        LoginHelper.setLastPhone(null);
        assertEquals("138", LoginStore.getInstance().getLastPhone());
    }

    @Test
    public void loginLoggerPrintsPrefixedThroughTheAppsPrinter() {
        LoginLogger.getInstance().log("hello");
        // The logger adds the "[ LoginSDK ] " prefix and writes under the LoginSDK tag through the
        // printer the app installed.
        assertEquals("[ LoginSDK ] hello", lastLog("LoginSDK"));

        // With the printer set to null the message is dropped, so the newest logged line is still
        // "hello".
        PrinterProvider.setLogPrinter(null);
        LoginLogger.getInstance().log("dropped");
        assertEquals("[ LoginSDK ] hello", lastLog("LoginSDK"));
    }

    /**
     * Returns the newest message for the tag. The list must not be empty, so a tag that was never
     * logged fails here.
     */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        assertFalse(logs.isEmpty());
        return logs.get(logs.size() - 1).msg;
    }
}
