/*
 * Checks that InfoGatheringExplainContainer's onCreateView inflates its explain view into the
 * given parent, and that the view is a TextView showing the commute_info_gathering_explain string.
 */
package com.sdk.address.commute.container;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.poibase.AddressParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoGatheringExplainContainerTest {

    @Test
    public void inflatesTheExplainIntoItsParent() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        // The anonymous ICommuteActivity implements no methods, so building the view must not
        // depend on the activity doing anything.
        new InfoGatheringExplainContainer(new com.sdk.address.commute.ICommuteItemContract.ICommuteActivity() {
        }).onCreateView(LayoutInflater.from(context), parent, new AddressParam<>());
        // The container attaches its view to parent itself: exactly one child is expected
        // afterwards.
        assertEquals(1, parent.getChildCount());
        assertEquals(context.getString(com.sdk.address.R.string.commute_info_gathering_explain),
                ((TextView) parent.getChildAt(0)).getText().toString());
    }
}
