/*
 * Puts three item kinds through one multi-type adapter into a RecyclerView and checks each row's
 * views. The privilege row turns a braced amount into a coloured span, the order card holds a
 * nested list of orders, and the icon row loads its image from the test server. The second test
 * calls the binders directly, with no adapter, to check a hidden divider and a card whose order
 * list is null. It also checks that two card holders do not share one nested list. The TestServer
 * rule serves the icon request so that it can be inspected afterwards.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom;
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo;
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding;
import com.didi.sdk.business.core.carstatus.intercept.viewholder.PrivilegeViewHolder;
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean;
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse;
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding;
import com.didi.sdk.foundation.net.TestServer;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import me.drakeet.multitype.MultiTypeAdapter;

@RunWith(RobolectricTestRunner.class)
public class ListItemsTest {

    /**
     * The rule points the app's base URL at a local server for each test and lets the test read
     * the icon request that arrives there.
     */
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void itemsAreBoundFromTheirData() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Each data class maps to exactly one binder, so the order passed to setItems decides
        // which child position holds which row.
        adapter.register(HookInfoBoom.PrivilegeInfo.class, new PrivilegeViewHolder());
        adapter.register(StateDetectSelectorOrderListResponse.Data.class, new CommonCyborgOrderViewBinder(activity));
        adapter.register(CommonHeadIconBean.class, new CommonHeadIconViewBinder());
        // The orders are kept in an array so the same objects can be checked for their divider
        // flag after the card has bound them.
        StateDetectSelectorOrderListResponse.SelectorOrder[] orders = {
                new StateDetectSelectorOrderListResponse.SelectorOrder("o1"),
                new StateDetectSelectorOrderListResponse.SelectorOrder("o2")};
        // The three items become children 0, 1 and 2 of the list, in this order.
        adapter.setItems(Arrays.asList(
                new HookInfoBoom.PrivilegeInfo("Privilege", "fee {12} yuan", Arrays.asList(new TagInfo("a"), new TagInfo("b"))),
                new StateDetectSelectorOrderListResponse.Data("Orders", null, Arrays.asList(orders)),
                new CommonHeadIconBean(server.url("/icon.png"))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out and bind its children before the
        // test reads them.
        shadowOf(Looper.getMainLooper()).idle();

        HhCarstatusOrderBoomPrivilegeItemBinding privilege = HhCarstatusOrderBoomPrivilegeItemBinding.bind(list.getChildAt(0));
        assertEquals("Privilege", privilege.tvTitle.getText().toString());
        // The braces are stripped, so "fee {12} yuan" shows as "fee 12 yuan". The span starts at
        // index 4, where "12" begins after "fee ".
        Spanned content = (Spanned) privilege.tvContent.getText();
        assertEquals("fee 12 yuan", content.toString());
        ForegroundColorSpan span = content.getSpans(0, content.length(), ForegroundColorSpan.class)[0];
        // The span colour is compared with the parsed colour string rather than with an int
        // literal.
        assertEquals(Color.parseColor("#FA6528"), span.getForegroundColor());
        assertEquals(4, content.getSpanStart(span));
        // Each TagInfo becomes one TextView in the flow layout, in list order, so child 1 holds
        // "b".
        assertEquals("b", ((TextView) privilege.tagFlowLayout.getChildAt(1)).getText().toString());

        HhStateDetectionItemCommonCyborgOrderCardLayoutBinding card = HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.bind(list.getChildAt(1));
        assertEquals("Orders", card.tvTitle.getText().toString());
        // The nested adapter holds every order. With two orders, binding sets the divider flag on
        // the first and clears it on the last.
        assertEquals(2, card.rvOrders.getAdapter().getItemCount());
        assertTrue(orders[0].getDividerShown());
        assertTrue(!orders[1].getDividerShown());
        // A click on the card root opens an alert dialog and also records a tracking event with
        // the card-click id; both are checked through their test doubles.
        card.clRoot.performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(OmegaSDK.sentEvents().stream().anyMatch(e -> e.id.equals("hh_state_detection_order_card_ck")));

        // The icon row requested its URL from the test server, and take waits up to 5 seconds for
        // that one request.
        assertTrue(server.take(1).containsKey("/icon.png"));
    }

    @Test
    public void ordersWithoutDividerAndEmptyCards() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SelectorOrderViewBinder binder = new SelectorOrderViewBinder(activity);
        // The holder is created against a bare FrameLayout parent and bound directly, with no
        // RecyclerView involved.
        SelectorOrderViewBinder.ViewHolder holder = binder.onCreateViewHolder(activity.getLayoutInflater(), new FrameLayout(activity));
        StateDetectSelectorOrderListResponse.SelectorOrder order = new StateDetectSelectorOrderListResponse.SelectorOrder("o");
        // With the flag cleared, binding hides the divider as GONE rather than INVISIBLE.
        order.setShowDivider(false);
        binder.onBindViewHolder(holder, order);
        assertEquals(View.GONE, holder.getDivider().getVisibility());

        CommonCyborgOrderViewBinder cards = new CommonCyborgOrderViewBinder(activity);
        CommonCyborgOrderViewBinder.ViewHolder card = cards.onCreateViewHolder(activity.getLayoutInflater(), new FrameLayout(activity));
        // With a null order list the displayed title is empty, even though the data carries
        // "Orders".
        cards.onBindViewHolder(card, new StateDetectSelectorOrderListResponse.Data("Orders", null, null));
        assertEquals("", card.getBinding().tvTitle.getText().toString());

        // two cards each keep their own orders
        CommonCyborgOrderViewBinder.ViewHolder other = cards.onCreateViewHolder(activity.getLayoutInflater(), new FrameLayout(activity));
        // The card is bound again after the null-list bind, so a holder can be rebound. Both
        // counts are read only after both binds, so a nested adapter shared between holders would
        // show the last list in both.
        cards.onBindViewHolder(card, new StateDetectSelectorOrderListResponse.Data("Two", null, Arrays.asList(
                new StateDetectSelectorOrderListResponse.SelectorOrder("o1"), new StateDetectSelectorOrderListResponse.SelectorOrder("o2"))));
        cards.onBindViewHolder(other, new StateDetectSelectorOrderListResponse.Data("One", null, Arrays.asList(order)));
        assertEquals(2, card.getBinding().rvOrders.getAdapter().getItemCount());
        assertEquals(1, other.getBinding().rvOrders.getAdapter().getItemCount());
    }
}
