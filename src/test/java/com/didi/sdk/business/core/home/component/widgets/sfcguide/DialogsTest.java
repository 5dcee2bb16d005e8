/*
 * Robolectric tests for two dialog fragments. SFCGuideDialog.Companion.show adds the guide to the
 * resumed activity's fragment manager under the tag "SFCGuideDialog". A click on closeView
 * dismisses it and calls the callback passed to show. Recreating the page restores the dialog, but
 * the restored copy closes without calling that callback. InterceptDialogWithCheckBox is shown
 * through DialogManager and checked for its init callback, its hidden message row and its
 * single-button row.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.core.modesettings.dest.dialog.InterceptDialogWithCheckBox;
import com.didi.sdk.business.view.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void guideShowsOnTheTopActivityAndClosesOnIKnow() {
        // setup() drives the activity to resumed, which makes it the page show() targets.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger known = new AtomicInteger();
        SFCGuideDialog.Companion.show(known::incrementAndGet);
        // The fragment transaction runs on the main looper, so the tag lookup below only finds the
        // dialog after idle().
        shadowOf(Looper.getMainLooper()).idle();

        SFCGuideDialog dialog = (SFCGuideDialog) activity.getSupportFragmentManager().findFragmentByTag("SFCGuideDialog");
        assertNotNull(dialog);
        // Because the dialog is not cancelable, back or an outside tap cannot close it. closeView
        // is the way out.
        assertFalse(dialog.isCancelable());
        dialog.getView().findViewById(com.didi.sdk.business.core.home.R.id.closeView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The callback ran exactly once for the single click.
        assertEquals(1, known.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SFCGuideDialog"));
    }

    @Test
    public void aRecreatedPageBringsTheGuideBackAndItCloses() {
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        AtomicInteger known = new AtomicInteger();
        SFCGuideDialog.Companion.show(known::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // dialog from saved state.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        SFCGuideDialog dialog = (SFCGuideDialog) page.get().getSupportFragmentManager().findFragmentByTag("SFCGuideDialog");
        dialog.getView().findViewById(com.didi.sdk.business.core.home.R.id.closeView).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The restored instance carries no callback, so the count stays 0 while the dialog still
        // closes.
        assertEquals(0, known.get());
        assertNull(page.get().getSupportFragmentManager().findFragmentByTag("SFCGuideDialog"));
    }

    @Test
    public void interceptDialogHandsItsViewOnAndHidesTheMessage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogServiceProvider.DialogInfo info = new DialogServiceProvider.DialogInfo();
        info.title = "title";
        info.content = "message";
        // One default button, so the button row should hold exactly one child.
        info.buttons.add(new DialogServiceProvider.DialogInfo.DialogButtonInfo());
        InterceptDialogWithCheckBox dialog = new InterceptDialogWithCheckBox(info);
        AtomicReference<InterceptDialogWithCheckBox> initialised = new AtomicReference<>();
        // The init callback receives the dialog itself, which assertSame checks below.
        dialog.setOnInterceptPageInitCallBack(initialised::set);
        DialogManager.getInstance().show(activity.getSupportFragmentManager(), dialog, 0);
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(dialog, initialised.get());
        LinearLayout root = (LinearLayout) dialog.getView();
        // The content text is set, yet the message row (child 1) is GONE.
        assertEquals(View.GONE, root.getChildAt(1).getVisibility());
        LinearLayout buttons = (LinearLayout) root.getChildAt(2);
        assertEquals(1, buttons.getChildCount());
        // The button row also has no top margin.
        assertEquals(0, ((LinearLayout.LayoutParams) buttons.getLayoutParams()).topMargin);

        buttons.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the only button dismisses the dialog, so after idle() it no longer has a view.
        assertNull(dialog.getView());
    }
}
