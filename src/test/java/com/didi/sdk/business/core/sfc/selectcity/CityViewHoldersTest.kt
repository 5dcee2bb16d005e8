/*
 * Binds the city picker's header and item view holders to real inflated layouts inside a
 * Robolectric activity. The header holder is first bound to a header model and then to unrelated
 * data, which shows that it clears its title instead of keeping the old one. The item holder is
 * bound to a city and its row is clicked. The activity's result is then read through its shadow:
 * the chosen address comes back under "result_city_data" with RESULT_OK, and the activity
 * finishes.
 */
package com.didi.sdk.business.core.sfc.selectcity

import android.app.Activity
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.bean.CityItem
import com.didi.sdk.business.core.sfc.selectcity.model.city.CityHeaderModel
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.CityHeaderViewHolder
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.CityItemViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityViewHoldersTest {

    /**
     * Wraps any value, null included, as the item data that bind reads. The type is fixed at 0
     * because the holders are called directly rather than through an adapter.
     */
    private fun item(data: Any?) = object : BaseViewHolder.ItemData {
        override fun getData(): Any? = data
        override fun getType(): Int = 0
    }

    @Test
    fun headerShowsItsTitleAndAClickedCityIsTheResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val header = CityHeaderViewHolder(HhSfcLayoutCityHeaderViewBinding.inflate(activity.layoutInflater, null, false))
        header.bind(item(CityHeaderModel("B")), 0)
        // Binding again on the holder's own itemView reaches the same title view that the holder
        // filled.
        val headerTitle = HhSfcLayoutCityHeaderViewBinding.bind(header.itemView).title
        assertEquals("B", headerTitle.text.toString())
        // Data that is not a header model leaves the title empty rather than still showing "B".
        header.bind(item("not a header"), 1)
        assertEquals("", headerTitle.text.toString())

        val binding = HhSfcLayoutCityItemViewBinding.inflate(activity.layoutInflater, null, false)
        // The item data is the whole CityItem, while the click result carries only its inner
        // Address.
        CityItemViewHolder(binding).bind(item(CityItem(CityItem.Address("Beijing"))), 2)
        assertEquals("Beijing", binding.cityName.text.toString())
        // The row was inflated with the activity's layout inflater, so its context is that
        // activity, which the click gives a result and finishes.
        binding.root.performClick()
        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("Beijing", (shadow.resultIntent.getSerializableExtra("result_city_data") as CityItem.Address).name)
        assertTrue(activity.isFinishing)
    }
}
