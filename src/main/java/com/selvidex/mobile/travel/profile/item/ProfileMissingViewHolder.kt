/*
 * Shows or hides the missing-information notice depending on the item's flag. The companion
 * inflates the row and matches only ProfileMissingItem, so it acts as both factory and matcher for
 * this row type.
 */
package com.selvidex.mobile.travel.profile.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.gone
import com.selvidex.mobile.travel.extensions.visible
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.ui.binding.ItemMatcher
import com.selvidex.mobile.travel.ui.binding.ViewHolderFactory

/**
 * Shows the missing-information notice only when the profile is incomplete.
 */
class ProfileMissingViewHolder(itemView: View) : BaseViewHolder<ProfileMissingItem>(itemView) {

    override fun bind(item: ProfileMissingItem) = with(itemView) {
        // Each bind sets the visibility one way or the other: true makes the notice visible and
        // false removes it with gone(). A reused holder therefore never keeps the previous row's
        // state.
        if (item.check) {
            findViewById<TextInputLayout>(ViewIds.infoMissingLabelLayout).visible()
        } else if (!item.check) {
            findViewById<TextInputLayout>(ViewIds.infoMissingLabelLayout).gone()
        }
    }

    // The companion is both the factory and the matcher for this item type.
    companion object : ViewHolderFactory<ProfileMissingItem>, ItemMatcher {

        override fun create(context: Context, parent: ViewGroup): BaseViewHolder<ProfileMissingItem> {
            val view = context.inflate(R.layout.list_item_profile_missing, parent, false)
            return ProfileMissingViewHolder(view)
        }

        override fun matches(item: Any) = item is ProfileMissingItem
    }
}
