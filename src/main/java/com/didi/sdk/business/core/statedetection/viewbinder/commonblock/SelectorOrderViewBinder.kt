/*
 * Builds each order row in code as a vertical LinearLayout that holds a title TextView and a
 * divider View; on bind it sets the title and shows or hides the divider from the order's flag.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import me.drakeet.multitype.ItemViewBinder

/**
 * An order row: its title, and a divider below it where the order asks for one.
 */
class SelectorOrderViewBinder(private val context: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    class ViewHolder(root: LinearLayout, val title: TextView, val divider: View) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams because the row is a RecyclerView child; it spans the
            // list's width and wraps its height.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val title = TextView(context).also { root.addView(it) }
        val divider = View(context).apply { setBackgroundColor(Color.LTGRAY) }
        /**
         * The divider is one pixel tall, not one dp, so its thickness does not scale with density.
         */
        root.addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        return ViewHolder(root, title, divider)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: StateDetectSelectorOrderListResponse.SelectorOrder) {
        holder.title.text = item.title
        // GONE rather than INVISIBLE, so a hidden divider takes no space; both cases are set
        // because rows are reused.
        holder.divider.visibility = if (item.dividerShown) View.VISIBLE else View.GONE
    }
}
