/*
 * Subclasses decide in bind how one item of type T fills itemView.
 */
package com.selvidex.mobile.travel.ui.binding.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row that shows one item of type [T].
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
}
