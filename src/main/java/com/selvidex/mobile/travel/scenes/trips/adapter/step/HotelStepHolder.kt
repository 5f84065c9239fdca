/*
 * Renders one hotel step row and forwards clicks on it. create inflates item_trip_step_hotel and
 * keeps the optional callback. bind fills the picture, name, address and night count from the
 * item's hotel step, and names the info layout for transitions. It then installs a
 * HotelClickListener that passes the item, that layout and its transition name to the callback.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Picasso
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.scenes.trips.HotelTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.travel.remote.trip.model.TripStepHotelDto
import kotlinx.android.synthetic.main.item_trip_step_hotel.view.*

internal class HotelStepHolder(
    itemView: View,
    private val onItemClickListener: ItemClickListener<TripStepItem>?
) : BaseViewHolder<HotelTripStepItem>(itemView) {

    override fun bind(item: HotelTripStepItem) {
        val step: TripStepHotelDto = item.step

        // The transition name is the segment id as a string, so 42 gives "42". HotelClickListener
        // reads it back from the view at click time.
        itemView.hotelBasicInfoLayout.transitionName = item.step.segmentId.toString()

        // Default drawable for the hotel picture
        Picasso.get().load(step.pictureUrl)
            .placeholder(R.drawable.ic_step_flight_default_air_company_logo)
            .into(itemView.hotelLogo)

        itemView.hotelName.text = step.name
        itemView.hotelAddress.text = step.address

        // A null totalNights leaves the text null. Otherwise toInt() gives a count that picks the
        // plural form and also fills its placeholder, so 3 shows the form for 3 with 3 in it.
        itemView.reservedDays.text = step.totalNights?.toInt()?.let {
            itemView.context.resources.getQuantityString(
                R.plurals.reserved_night,
                it, it
            )
        }

        // Each bind sets a new listener over the one from the row's previous item, so a recycled
        // row reports its current item.
        this.itemView.setOnClickListener(HotelClickListener(itemView, this, item))
    }

    private class HotelClickListener(
        private val itemView: View,
        private val holder: HotelStepHolder,
        private val item: HotelTripStepItem
    ): View.OnClickListener {
        override fun onClick(view: View) {
            holder.onItemClickListener?.onItemClick(
                value = item,
                view = itemView.hotelBasicInfoLayout,
                transitionName = itemView.hotelBasicInfoLayout.transitionName)
        }

    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: ItemClickListener<TripStepItem>
        ): BaseViewHolder<HotelTripStepItem> {
            return HotelStepHolder(
                parent.context.inflate(
                    R.layout.item_trip_step_hotel,
                    parent
                ), onItemClickListener
            )
        }
    }
}
