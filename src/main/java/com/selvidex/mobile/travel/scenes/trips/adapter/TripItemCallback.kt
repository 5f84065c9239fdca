/*
 * Diff rules for trip rows: equals decides both identity and content, so a row with any changed
 * field is treated as removed and re-inserted.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter

import androidx.recyclerview.widget.DiffUtil

import com.selvidex.mobile.travel.scenes.trips.TripStepItem

class TripItemCallback : DiffUtil.ItemCallback<TripStepItem>() {
    override fun areItemsTheSame(oldItem: TripStepItem, newItem: TripStepItem) = oldItem == newItem
    override fun areContentsTheSame(oldItem: TripStepItem, newItem: TripStepItem) = oldItem == newItem
}
