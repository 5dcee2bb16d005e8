/*
 * Binds a city list header row by showing the title of its CityHeaderModel.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import com.didi.sdk.business.core.sfc.databinding.HhSfcLayoutCityHeaderViewBinding
import com.didi.sdk.business.core.sfc.selectcity.model.city.CityHeaderModel
import com.didi.sdk.business.core.sfc.selectcity.view.viewholder.BaseViewHolder.ItemData

class CityHeaderViewHolder (private val binding: HhSfcLayoutCityHeaderViewBinding) : BaseViewHolder(binding.root) {

    override fun bind(itemData: ItemData?, position: Int) {
        // as? yields null for a missing item or non-header data, which leaves the title text
        // empty.
        val data = itemData?.getData() as? CityHeaderModel
        binding.title.text = data?.title
    }
}
