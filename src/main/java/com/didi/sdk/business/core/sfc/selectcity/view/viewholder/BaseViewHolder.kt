/*
 * Base holder for city-selection list rows; each row's ItemData pairs a payload from getData with
 * an int view type.
 */
package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.view.View
import com.didi.sdk.tools.widgets.recyclerview.BaseRecyclerViewHolder

abstract class BaseViewHolder(itemView: View) : BaseRecyclerViewHolder<BaseViewHolder.ItemData>(itemView) {

    interface ItemData {
        fun getData():Any?
        fun getType():Int
    }
}
