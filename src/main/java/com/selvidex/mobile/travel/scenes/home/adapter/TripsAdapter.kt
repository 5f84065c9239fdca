package com.selvidex.mobile.travel.scenes.home.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selvidex.mobile.travel.ui.recycler.adapter.BaseListAdapter
import com.selvidex.mobile.travel.scenes.home.trip.status.TripViewHolder
import com.selvidex.mobile.travel.scenes.trips.TripDetailActivity
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.TrackingEvent
import com.selvidex.travel.remote.trip.model.TripDto

/**
 * Rows are diffed with the supplied itemCallback. A click logs an analytics event, then opens the
 * trip detail screen from activity.
 */
class TripsAdapter(val activity: Activity,
                   itemCallback: DiffUtil.ItemCallback<TripDto>,
                   val analytics: AnalyticsTracker)
    : BaseListAdapter<TripDto, TripViewHolder>(itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder.create(parent.context, parent)
    }

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        holder.bind(getItem(position))
        with(holder.itemView) {
            // The listener is set again on every bind, so a recycled view never keeps the handler
            // from its earlier row. It reads the holder's current position, which a newer list may
            // have moved since this bind.
            setOnClickListener {
                // Tracking runs before the detail screen starts.
                analytics.trackEvent(TrackingEvent.TRIP_DETAILS)
                TripDetailActivity.start(activity, getItem(holder.adapterPosition))
            }
        }
    }
}
