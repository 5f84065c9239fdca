/*
 * Turns TrainTripStepItem entries into RecyclerView rows. isForViewType claims only train items
 * and onCreateViewHolder builds a TrainStepHolder that carries the click callback. bindViewHolder
 * binds only when the holder and the item both match, and skips silently otherwise.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TrainTripStepItem
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseDelegateAdapter

/**
 * The same callback goes to the base class and to every holder created here.
 */
internal class TrainStepDelegate(
    private val onItemClickListener: ItemClickListener<TripStepItem>
) : BaseDelegateAdapter<TripStepItem>(onItemClickListener) {

    override fun isForViewType(item: TripStepItem): Boolean = item is TrainTripStepItem

    override fun bindViewHolder(item: TripStepItem, holder: RecyclerView.ViewHolder) {
        if (holder is TrainStepHolder && item is TrainTripStepItem) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TrainStepHolder.create(parent, onItemClickListener)
    }
}
