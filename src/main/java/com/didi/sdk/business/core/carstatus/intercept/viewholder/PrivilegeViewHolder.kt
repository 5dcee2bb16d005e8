/*
 * Binds HookInfoBoom.PrivilegeInfo items in a MultiType list. onCreateViewHolder inflates the row
 * layout through view binding, and onBindViewHolder fills in the title, the highlighted content
 * and the tags from each item.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.utils.SpannableUtils
import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once when the companion loads and shared by every bind, so the color is not
         * looked up again for each row.
         */
        private val HIGHLIGHT_COLOR = ViewUtils.getColor(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself, and a view that
        // already has a parent cannot be added again.
        val viewBinding = HhCarstatusOrderBoomPrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(viewBinding)
    }

    /**
     * Rows are recycled, so every field is set on each bind to overwrite the values left by an
     * earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.title
        ViewUtils.setText(holder.binding.tvContent,
            SpannableUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true))
        holder.binding.tagFlowLayout.setTags(item.tags)
    }

    /**
     * Keeps the binding so that binds reach the views directly.
     */
    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
