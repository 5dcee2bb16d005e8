/*
 * Subclasses draw one item into itemView in bind, which receives a possibly null item and its
 * adapter position.
 */
package com.didi.sdk.tools.widgets.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list item's holder that binds one item of type T at its position.
 */
abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(itemData: T?, position: Int)
}
