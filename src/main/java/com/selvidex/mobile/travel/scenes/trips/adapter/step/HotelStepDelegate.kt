/*
 * Delegate that claims HotelTripStepItem rows, creates HotelStepHolder instances and binds them.
 * The constructor listener goes both to the base class and to each holder it creates.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvidex.mobile.travel.scenes.trips.HotelTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseDelegateAdapter

class HotelStepDelegate(private val listener: ItemClickListener<TripStepItem>) :
    BaseDelegateAdapter<TripStepItem>(listener) {
    override fun isForViewType(item: TripStepItem): Boolean = item is HotelTripStepItem
    override fun bindViewHolder(item: TripStepItem, viewHolder: RecyclerView.ViewHolder) {
        // The holder is bound only when it is a HotelStepHolder and the item is a
        // HotelTripStepItem; any other pairing is ignored.
        if (viewHolder is HotelStepHolder && item is HotelTripStepItem) viewHolder.bind(item)
    }

    /**
     * Passes the same listener the base class received.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        HotelStepHolder.create(parent, listener)
}
