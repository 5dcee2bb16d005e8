/*
 * Shows one city's name in a list row. On tap, it returns that city's address to the calling
 * screen as the result_city_data extra with RESULT_OK, then closes the Activity.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.app.Activity
import android.content.Intent
import android.view.View
import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityItemViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.bean.CityItem

class CityItemViewHolder(private val binding: HhSfcLayoutCityItemViewBinding) : BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // A null item, or data of another type, gives a null cityItem, so the row is blank but
        // still clickable.
        val cityItem = itemData?.getData() as? CityItem
        binding.cityName.text = cityItem?.address?.name
        binding.root.setOnClickListener { v ->
            onItemClick(this, cityItem,v)
        }
    }

    /**
     * 选择城市，返回
     */
    private fun onItemClick(holder:CityItemViewHolder, item: CityItem?,v:View){
        (holder.binding.root.context as? Activity).run {
            // Nothing happens when the view's context is not an Activity.
            this?.let {
                Intent().apply {
                    // Puts a null extra when no CityItem was bound.
                    putExtra("result_city_data", item?.address)
                }.let {
                    this.setResult(Activity.RESULT_OK,it)
                    this.finish()
                }
            }
        }
    }
}
