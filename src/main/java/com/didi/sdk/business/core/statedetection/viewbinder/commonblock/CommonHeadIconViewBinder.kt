/*
 * Binds a CommonHeadIconBean to a layout holding one image view, loading the bean's url into that
 * image. No listeners are set and no other fields are read.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import me.drakeet.multitype.ItemViewBinder

class CommonHeadIconViewBinder :
    ItemViewBinder<CommonHeadIconBean, CommonHeadIconViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * attachToParent is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemCommomHeadIconBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        with(holder.binding) {
            // Every bind reloads the image, so a recycled holder shows the current item's icon.
            ivHeadIcon.loadImage(item.url)
        }
    }

}
