/*
 * Fills one flight row: airline logo, departure and arrival IATA codes, airport name with city,
 * times from startDate and endDate, and the flight duration. Like the car holder, bind sets the
 * primary info block's transitionName to the segment id. It also installs a new
 * FlightClickListener that passes the item, the block and that name to the holder's listener.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.formatDuration
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.scenes.trips.FlightTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.travel.remote.trip.model.TripStepFlightDto
import image.binding.view.load

class FlightStepViewHolder(
    view: View,
    private val listener: ItemClickListener<TripStepItem>?
) : BaseViewHolder<FlightTripStepItem>(view) {

    override fun bind(item: FlightTripStepItem) {
        val dto = item.step
        val view = itemView
        val primaryInfoBlock = view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock)
        // Set before the click listener is installed, so a click always reads the name for the
        // item bound now.
        primaryInfoBlock.transitionName = item.step.segmentId.toString()
        itemView.setOnClickListener(FlightClickListener(view, this, item, dto))

        // Direct map lookup by supplier name. A name missing from LogoRegistry.logos yields null,
        // and the default airline drawable is loaded instead.
        val logo = LogoRegistry.logos[dto.supplier.name]
        view.findViewById<ImageView>(ViewIds.flightCompanyLogo).load(logo ?: R.drawable.ic_step_flight_default_air_company_logo)
        view.findViewById<TextView>(ViewIds.departureIataCode).text = dto.departure.iataCode
        // duo_info_string receives the airport name and then the city as its two format arguments,
        // in that order.
        view.findViewById<TextView>(ViewIds.departureAirport).text = view.context.getString(
            R.string.duo_info_string,
            dto.departure.name,
            dto.departure.city
        )
        view.findViewById<TextView>(ViewIds.departureTime).text = dto.startDate.toHourMinuteFormat()
        view.findViewById<TextView>(ViewIds.arrivalIataCode).text = dto.arrival.iataCode
        view.findViewById<TextView>(ViewIds.arrivalAirport).text = view.context.getString(
            R.string.duo_info_string,
            dto.arrival.name,
            dto.arrival.city
        )
        view.findViewById<TextView>(ViewIds.arrivalTime).text = dto.endDate.toHourMinuteFormat()
        // formatDuration gets the stored minutes directly rather than a value computed from
        // startDate and endDate.
        view.findViewById<TextView>(ViewIds.flightDuration).text =
            formatDuration(dto.durationInMinutes)
    }


    /**
     * Nested class, so it can read the holder's private listener. A null listener makes a click a
     * no-op.
     */
    private class FlightClickListener(
        private val view: View,
        private val holder: FlightStepViewHolder,
        private val item: FlightTripStepItem,
        dto: TripStepFlightDto
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            holder.listener?.onItemClick(
                item,
                view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock),
                view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock).transitionName
            )
        }
    }

    companion object {
        /**
         * Inflates item_trip_step_flight into parent's context and passes the listener through
         * unchanged.
         */
        fun create(
            parent: ViewGroup,
            onFlightClickListener: ItemClickListener<TripStepItem>
        ) = FlightStepViewHolder(
            parent.context.inflate(
                R.layout.item_trip_step_flight, parent
            ), onFlightClickListener
        )
    }
}
