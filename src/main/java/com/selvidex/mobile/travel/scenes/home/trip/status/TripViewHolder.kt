/*
 * Builds one trip row and fills it from a TripDto. Picasso loads the destination image, and
 * formatted string resources hold the destination name and the departure-to-arrival dates. The
 * status label gets its name and a color from StatusDto.toColor. TripsAdapter calls create for new
 * rows and bind for every position. bind looks up each child view again on every call and keeps no
 * state between binds, so a recycled holder is fully overwritten.
 */
package com.selvidex.mobile.travel.scenes.home.trip.status

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.travel.remote.trip.model.TripDto

class TripViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(context: Context, parent: ViewGroup): TripViewHolder {
            val itemView = context.inflate(R.layout.home_trip_view, parent)
            return TripViewHolder(itemView)
        }
    }

    fun bind(trip: TripDto) {
        val view = itemView
        val context = view.context

        // Image
        val destinationImage = view.findViewById<ImageView>(ViewIds.tripDestinationImage)
        // Picasso loads asynchronously, so the image may appear after bind has returned.
        Picasso.get()
                .load(trip.destinationImageUrl)
                .into(destinationImage)

        // Location
        val locationTextView = view.findViewById<TextView>(ViewIds.tripDestinationTextView)
        // The trip name is the single format argument of the destination string.
        locationTextView.text = view.resources.getString(R.string.home_trips_view_destination, trip.name)

        // Date
        val dateTextView = view.findViewById<TextView>(ViewIds.tripDateTextView)
        // Departure and arrival dates are each formatted with toDayMonthFormat and fill the two
        // arguments of the date string, in that order.
        dateTextView.text = view.resources.getString(
                R.string.home_trips_view_date,
                trip.departureDate.toDayMonthFormat(context),
                trip.arrivalDate.toDayMonthFormat(context))

        // Status
        val statusTextView = view.findViewById<TextView>(ViewIds.tripStatusTextView)
        statusTextView.text = trip.statusName
        f.a.a.b_2.a(statusTextView, trip.status.toColor(context))
    }
}
