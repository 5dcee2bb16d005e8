/*
 * Drives the permission service in Robolectric and checks the outcome of each request. A test asks
 * for a permission on a freshly set-up FragmentActivity, plays the system's reply with answer(),
 * and then checks three things: the tips card added to the content view, the dialogs that follow,
 * and the strings the shared callback appends to outcomes. Every test gets a new instance of this
 * class, so outcomes starts empty, and the callbacks of one test fill it in order.
 */
package com.didi.sdk.foundation.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.PermissionServiceProvider;
import com.didi.sdk.foundation.permission.tips.HhPermissionTipsCardBinding;
import com.didi.sdk.foundation.permission.tips.KfPermissionTipsCardBinding;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest {

    /**
     * Whatever implementation is registered for PermissionServiceProvider through ServiceLoader is
     * the one under test.
     */
    private final PermissionServiceProvider service = ServiceLoader.load(PermissionServiceProvider.class).get();
    /**
     * setup() takes the activity through create, start and resume, so android.R.id.content exists
     * before a request adds its tips card.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Each entry has the form "<outcome> <requestCode>", for example "granted 7", and the tests
     * read entries by position.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final PermissionServiceProvider.RequestCallback callback = new PermissionServiceProvider.RequestCallback() {
        @Override
        public void onGranted(PermissionServiceProvider.Permission permission) {
            outcomes.add("granted " + permission.getRequestCode());
        }

        @Override
        public void onDenied(PermissionServiceProvider.Permission permission) {
            outcomes.add("denied " + permission.getRequestCode());
        }

        @Override
        public void onCancel(PermissionServiceProvider.Permission permission) {
            outcomes.add("cancel " + permission.getRequestCode());
        }
    };

    // Answers the system's request the checker made, as the user would.
    private void answer(String permission, boolean grant) {
        // The assert checks that the checker actually asked the system for the expected
        // permission. Only index 0 is compared, so a request naming several permissions would be
        // answered as if it named one.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        // Granting on the application shadow makes later permission checks see the grant. A denial
        // leaves the permission ungranted, so a retry would see it missing again.
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The system ends the request it holds before it answers.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Idling runs the work the checker posted to the main looper, so callbacks and dialogs
        // exist before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FrameLayout content() {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The calendar flow: a tips card appears, a denial removes it and opens a dialog, and the
     * positive button opens the app details settings. Coming back with the permission now granted
     * reports "granted 7" even though the result code is RESULT_CANCELED, so the grant is read
     * again rather than taken from the result. A denied event of type 5 is also expected to have
     * been sent.
     */
    @Test
    public void calendarIsAskedForWithTipsAndThenSettings() {
        PermissionServiceProvider.Permission calendar = service.getCalendarPermission().getDefault();
        service.requestPermission(activity, calendar, callback);
        // bind throws NullPointerException if child 0 lacks the card's views, so this line also
        // checks the view's type.
        KfPermissionTipsCardBinding tips = KfPermissionTipsCardBinding.bind(content().getChildAt(0));
        assertEquals("日历权限使用说明", tips.titleView.getText().toString());

        answer(Manifest.permission.WRITE_CALENDAR, false);
        // The card must be gone from the content view as soon as the system has answered.
        assertEquals(0, content().getChildCount());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        // Settings returns no data and a cancelled code, so the outcome can only come from the
        // fresh permission check.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("granted 7", outcomes.get(0));
        // equals(5) boxes to Integer, so the type parameter must be recorded as an Integer, not as
        // a String or Long.
        assertTrue(OmegaSDK.sentEvents().stream().anyMatch(e -> e.id.equals("tech_permission_denied")
                && e.params.get("type").equals(5)));

        // No answer() is needed here: the permission is already granted, so the callback must run
        // right away and add a second entry.
        service.requestPermission(activity, calendar, callback);
        assertEquals("granted 7", outcomes.get(1));
    }

    /**
     * Request codes differ per permission: phone info 6, calendar 7, SD card 5. A phone-info
     * denial reports denied and shows a dialog. For the calendar, pressing the dialog's negative
     * button after the denial is what reports cancel. A grant reports granted with no dialog.
     */
    @Test
    public void deniedPermissionsTellTheCallerAndExplain() {
        service.requestPermission(activity, service.getPhoneInfoPermission().getOnH5Take(), callback);
        answer(Manifest.permission.READ_PHONE_STATE, false);
        assertEquals("denied 6", outcomes.get(0));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("设备信息权限未开启", shadowOf(dialog).getTitle().toString());

        service.requestPermission(activity, service.getCalendarPermission().getDefault(), callback);
        answer(Manifest.permission.WRITE_CALENDAR, false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("cancel 7", outcomes.get(1));

        service.requestPermission(activity, service.getSdCardPermission().getOnScanQrCode(), callback);
        answer(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        assertEquals("granted 5", outcomes.get(2));
    }

    @Test
    public void tipsCardsInflateAndNameAMissingView() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attach set to true, the root is added to the content view, which has no children
        // before this line, so the root is child 0.
        HhPermissionTipsCardBinding hh = HhPermissionTipsCardBinding.inflate(inflater, content(), true);
        assertEquals(hh.getRoot(), content().getChildAt(0));
        assertNotNull(hh.contentView);
        assertNotNull(KfPermissionTipsCardBinding.inflate(inflater).titleView);
        try {
            KfPermissionTipsCardBinding.bind(new androidx.constraintlayout.widget.ConstraintLayout(activity));
            // This runs only if bind returns normally. The catch below takes only
            // NullPointerException, so this AssertionError fails the test.
            throw new AssertionError("bound without views");
        } catch (NullPointerException expected) {
            // The message is expected to end with the id name of the first view that could not be
            // found.
            assertTrue(expected.getMessage().endsWith("permissionTipsContentView"));
        }
    }
}
