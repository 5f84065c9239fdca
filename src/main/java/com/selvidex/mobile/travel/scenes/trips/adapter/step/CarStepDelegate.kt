/*
 * Delegate that claims CarTripStepItem rows, creates car view holders and binds them. The same
 * listener goes to the base class and to every holder it creates.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selvidex.mobile.travel.scenes.trips.CarTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseDelegateAdapter

class CarStepDelegate(private val listener: ItemClickListener<TripStepItem>) :
    BaseDelegateAdapter<TripStepItem>(listener) {
    override fun isForViewType(item: TripStepItem): Boolean = item is CarTripStepItem
    override fun bindViewHolder(item: TripStepItem, viewHolder: RecyclerView.ViewHolder) {
        // If the holder or the item is of another type, nothing is bound and the row keeps
        // whatever it showed before.
        if (viewHolder is CarStepViewHolder && item is CarTripStepItem) {
            viewHolder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = CarStepViewHolder.create(parent, listener)
}
