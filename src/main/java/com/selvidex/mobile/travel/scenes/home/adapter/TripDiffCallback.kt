/*
 * Tells DiffUtil how to compare trips. Rows with equal tripId count as the same item, and equals
 * on the whole TripDto decides whether that row's content changed.
 */
package com.selvidex.mobile.travel.scenes.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selvidex.travel.remote.trip.model.TripDto

class TripDiffCallback : DiffUtil.ItemCallback<TripDto>() {

    override fun areItemsTheSame(oldItem: TripDto, newItem: TripDto): Boolean {
        return oldItem.tripId == newItem.tripId
    }

    override fun areContentsTheSame(oldItem: TripDto, newItem: TripDto): Boolean {
        return oldItem == newItem
    }
}
