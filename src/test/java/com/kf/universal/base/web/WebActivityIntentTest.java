/*
 * Checks the web entry for bills. WebActivityIntent.startWebActivity must start WebPageActivity
 * with the bill URL plus surcharge_from=billCard, and with the single-top flag set. The page
 * opened from that intent must load the same URL in its WebView. Its proxy must be a
 * WebActivityIntent bound to the page itself.
 */
package com.kf.universal.base.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.didi.commoninterfacelib.web.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebActivityIntentTest {

    @Test
    public void webPageOpensWithBillCardUrlAndAttachesTheProxy() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivityIntent.startWebActivity(activity, "https://pay.example/bill?oid=o1");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The given URL already has ?oid=o1, so the extra parameter follows it with an ampersand.
        String url = "https://pay.example/bill?oid=o1&surcharge_from=billCard";
        assertEquals(url, started.getStringExtra("url"));
        // Masking keeps only the single-top bit, so any other flags on the intent do not affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Resolving the intent through the package manager shows that it targets WebPageActivity.
        assertEquals(WebPageActivity.class.getName(), activity.getPackageManager().resolveActivity(started, 0).activityInfo.name);

        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, started).setup().get();
        // The WebView is the first child of the page's content frame.
        WebView view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The proxy's mActivity is the opened page, not the activity that made the call.
        assertSame(page, ((WebActivityIntent) page.proxy).mActivity);
    }
}
