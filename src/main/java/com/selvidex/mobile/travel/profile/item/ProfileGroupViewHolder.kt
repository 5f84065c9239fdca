package com.selvidex.mobile.travel.profile.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.ui.binding.ItemMatcher
import com.selvidex.mobile.travel.ui.binding.ViewHolderFactory

/**
 * Shows the title of a section of the profile list.
 */
class ProfileGroupViewHolder(itemView: View) : BaseViewHolder<ProfileGroupItem>(itemView) {

    /**
     * setText with an Int resolves it as a string resource, so title must be a valid resource id.
     */
    override fun bind(item: ProfileGroupItem) {
        itemView.findViewById<TextView>(ViewIds.groupTextView).setText(item.title)
    }

    // The companion is both the factory and the matcher for this item type.
    companion object : ViewHolderFactory<ProfileGroupItem>, ItemMatcher {
        override fun create(context: Context, parent: ViewGroup): BaseViewHolder<ProfileGroupItem> {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val view = context.inflate(R.layout.list_item_profile_group, parent, false)
            return ProfileGroupViewHolder(view)
        }

        override fun matches(item: Any) = item is ProfileGroupItem
    }
}
