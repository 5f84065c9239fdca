/*
 * Delegate that claims FlightTripStepItem rows, creates flight view holders and binds them. The
 * constructor listener goes to the base class and to each created holder.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvidex.mobile.travel.scenes.trips.FlightTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseDelegateAdapter

class FlightStepDelegate(private val flightClickListener: ItemClickListener<TripStepItem>) :
    BaseDelegateAdapter<TripStepItem>(flightClickListener) {
    override fun isForViewType(item: TripStepItem): Boolean = item is FlightTripStepItem
    override fun bindViewHolder(item: TripStepItem, viewHolder: RecyclerView.ViewHolder) {
        // The holder is bound only when both casts succeed; otherwise the call changes nothing.
        if (viewHolder is FlightStepViewHolder && item is FlightTripStepItem) {
            viewHolder.bind(item)
        }
    }

    /**
     * create returns a FlightStepViewHolder, which is the type bindViewHolder checks for.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        FlightStepViewHolder.create(parent, flightClickListener)
}
