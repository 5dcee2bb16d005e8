/*
 * Tests the custom toasts that MapPublicToastHelper shows: the message text, the icon chosen per
 * call, the duration and centred gravity. It also checks that calls made off the main thread show
 * only once the main looper runs. text and icon read the views in the toast's custom layout; icon
 * identifies the drawable by the resource id Robolectric records it was created from.
 */
package com.didi.map.lib.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.didi.map.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MapPublicToastHelperTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private static String text(Toast toast) {
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    private static int icon(Toast toast) {
        return shadowOf(((ImageView) toast.getView().findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void toastsShowTheirTextAndIconInTheMiddle() {
        MapPublicToastHelper.showLongError(app, "no route");
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("no route", text(toast));
        assertEquals(R.drawable.didimap_common_pub_toast_icon_error, icon(toast));
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        // showLongError gives a long, centred toast with the error icon.
        assertEquals(Gravity.CENTER, toast.getGravity());

        MapPublicToastHelper.show(app, MapPublicToastHelper.IconType.COMPLETE, "saved", Toast.LENGTH_SHORT);
        // An explicit IconType picks the icon directly.
        assertEquals(R.drawable.didimap_common_pub_toast_icon_complete, icon(ShadowToast.getLatestToast()));
        MapPublicToastHelper.showShortCompleteInfo(app, "all of it");
        // showShortCompleteInfo is expected to use the info icon, not the complete one.
        assertEquals(R.drawable.didimap_common_pub_toast_icon_info, icon(ShadowToast.getLatestToast()));
        // Three calls show three toasts.
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void otherThreadsToastOnTheMainThreadAndNullShowsNothing() throws InterruptedException {
        // The cast picks the String overload, and a null message shows no toast.
        MapPublicToastHelper.showShortWaring(app, (String) null);
        assertNull(ShadowToast.getLatestToast());
        Thread caller = new Thread(() -> MapPublicToastHelper.showShortLoading(app, "loading"));
        caller.start();
        // join makes sure the call has finished before the check; nothing is shown yet because the
        // toast was posted to the main looper.
        caller.join();
        assertNull(ShadowToast.getLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the main looper runs the posted toast.
        assertEquals("loading", text(ShadowToast.getLatestToast()));
        assertEquals(R.drawable.didimap_common_pub_toast_icon_loading, icon(ShadowToast.getLatestToast()));
    }
}
