/*
 * Displays one profile field as a hint and value in a text input layout, and flags an absent value
 * with a trailing info icon. The companion inflates the row layout and matches only
 * ProfileInfoItem instances. One object therefore serves the adapter as both builder and selector
 * for this row type.
 */
package com.selvidex.mobile.travel.profile.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.ui.binding.ItemMatcher
import com.selvidex.mobile.travel.ui.binding.ViewHolderFactory

/**
 * Shows one profile field with its hint; a missing value is marked with an info icon.
 */
class ProfileInfoViewHolder(itemView: View) : BaseViewHolder<ProfileInfoItem>(itemView) {

    override fun bind(item: ProfileInfoItem) = with(itemView) {
        // Hint animation is switched off before the hint is set, so a rebound row gets its new
        // hint without the floating-label animation.
        this.findViewById<TextInputLayout>(ViewIds.infoLabelLayout).isHintAnimationEnabled = false
        this.findViewById<TextInputLayout>(ViewIds.infoLabelLayout).hint = context.getString(item.hint)
        this.findViewById<TextInputEditText>(ViewIds.infoLabel).setText(item.value)
        // Both branches set the end drawable because holders are reused. Without the reset, a
        // recycled row that once showed a null value would keep the info icon after being bound to
        // a filled one.
        if (item.value == null) {
            this.findViewById<TextInputEditText>(ViewIds.infoLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_info, 0)
        } else {
            this.findViewById<TextInputEditText>(ViewIds.infoLabel).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    // The companion is both the factory and the matcher for this item type.
    companion object : ViewHolderFactory<ProfileInfoItem>, ItemMatcher {
        override fun create(context: Context, parent: ViewGroup): BaseViewHolder<ProfileInfoItem> {
            val view = context.inflate(R.layout.list_item_profile_info, parent, false)
            return ProfileInfoViewHolder(view)
        }

        override fun matches(item: Any) = item is ProfileInfoItem
    }
}
