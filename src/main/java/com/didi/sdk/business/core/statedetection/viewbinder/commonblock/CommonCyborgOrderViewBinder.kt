/*
 * Renders each order-list entry as a card with a header icon, a title and a nested vertical list
 * of its selector orders. Each ViewHolder owns its nested adapter and backing list, which every
 * bind refills, so cards never share order data. Tapping anywhere on the card records a click and
 * opens the order selector.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelector
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.OrderTrack
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * mContext builds the nested layout manager and is cast to Activity when the card is clicked.
 */
class CommonCyborgOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder has its own adapter and list, so each card shows its own orders; each bind
         * replaces their contents.
         */
        val multiTypeAdapter = MultiTypeAdapter()
        val items: ArrayList<Any> = ArrayList()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding =
            HhStateDetectionItemCommonCyborgOrderCardLayoutBinding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.Data) {
        val selectorOrders = item.selectorOrders
        // A null or empty order list ends the bind at once, so no show event is tracked and no
        // views are set.
        if (selectorOrders.isNullOrEmpty()) {
            return
        }

        // 展示埋点
        OrderTrack.trackShow()

        // Lets the nested adapter render each SelectorOrder with SelectorOrderViewBinder.
        holder.multiTypeAdapter.register(
            StateDetectSelectorOrderListResponse.SelectorOrder::class.java,
            SelectorOrderViewBinder(mContext)
        )

        with(holder.binding) {
            ivHeadIcon.loadImage(item.iconUrl)
            tvTitle.text = item.title
            // The listener sits on the card root, so a tap anywhere on the card opens the
            // selector.
            clRoot.setOnClickListener { onOrderClick(it) }

            rvOrders.layoutManager = KfLinearLayoutManager(mContext)
            // 触摸模式下不获取焦点
            rvOrders.isFocusableInTouchMode = false
            rvOrders.adapter = holder.multiTypeAdapter

            // Example: with three orders, lastIndex is 2, so orders 0 and 1 keep a divider and
            // order 2 does not.
            selectorOrders.forEachIndexed { index, order ->
                // 最后一个item底部不展示分隔线
                order.setShowDivider(index != selectorOrders.lastIndex)
            }
            holder.items.clear()
            holder.items.addAll(selectorOrders)
            // items is the holder's same list object each time, so it is refilled before being
            // handed over.
            holder.multiTypeAdapter.items = holder.items
            // Redraws the whole nested list, since the list contents may have changed completely.
            holder.multiTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 点击展示订单选择器
     */
    private fun onOrderClick(view: View) {
        OrderTrack.trackClick()
        // "as?" passes null when mContext is not an Activity, instead of throwing.
        OrderSelector.getInstance().show(mContext as? Activity)
    }

}
