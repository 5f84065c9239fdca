/*
 * Turns TripDateItem entries of a TripStepItem list into RecyclerView rows. isForViewType claims
 * only date items and onCreateViewHolder builds a DateDetailHolder. bindViewHolder binds only when
 * both the holder and the item have the expected types, and does nothing otherwise.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.scenes.trips.TripDateItem
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseDelegateAdapter

internal class DateDetailDelegate : BaseDelegateAdapter<TripStepItem>() {
    override fun isForViewType(item: TripStepItem): Boolean = item is TripDateItem

    override fun bindViewHolder(item: TripStepItem, holder: RecyclerView.ViewHolder) {
        if (holder is DateDetailHolder && item is TripDateItem) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DateDetailHolder.create(parent)
    }
}
