/*
 * Fills one car rental row in two halves. The pickup half uses startDate and the pickup place, and
 * the drop-off half uses endDate and the dropoff place; both halves show the supplier's logo. bind
 * sets the primary info block's transitionName from the segment id and installs a click listener
 * built from the current item. On a click, that listener hands the item, the block and its
 * transitionName to the holder's listener.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.extensions.toWeekDayDayMonthFormat
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.logos.getResource
import com.selvidex.mobile.travel.scenes.trips.CarTripStepItem
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import image.binding.view.load

class CarStepViewHolder(
    view: View,
    private val listener: ItemClickListener<TripStepItem>?
) : BaseViewHolder<CarTripStepItem>(view) {

    override fun bind(item: CarTripStepItem) {
        val view = itemView
        val primaryInfoBlock = view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock)
        // transitionName is the Android property that pairs views in shared-element transitions,
        // so two steps with the same segmentId would share a name.
        primaryInfoBlock.transitionName = item.step.segmentId.toString()

        // A new listener is made on each bind, so a recycled view reports the item it shows now
        // rather than one bound earlier.
        view.setOnClickListener(
            CarClickListener(
                view,
                this,
                item
            )
        )
        val step = item.step
        //pickup
        view.findViewById<ImageView>(ViewIds.carStepPickUpSupplierImageView).load(LogoRegistry.getResource(step.supplier.name))
        view.findViewById<TextView>(ViewIds.carStepPickUpDateTextView).text =
            step.startDate.toWeekDayDayMonthFormat(view.context)
        view.findViewById<TextView>(ViewIds.carStepPickUpHourTextView).text =
            step.startDate.toHourMinuteFormat()
        view.findViewById<TextView>(ViewIds.carStepPickUpDestinationTextView).text =
            step.pickup.agencyCity
        view.findViewById<TextView>(ViewIds.carStepPickUpLocationTextView).text = step.pickup.address
        //dropOff
        view.findViewById<ImageView>(ViewIds.carStepDropOfSupplierImageView).load(LogoRegistry.getResource(step.supplier.name))
        view.findViewById<TextView>(ViewIds.carStepDropOfDateTextView).text =
            step.endDate.toWeekDayDayMonthFormat(view.context)
        view.findViewById<TextView>(ViewIds.carStepDropOfHourTextView).text =
            step.endDate.toHourMinuteFormat()
        view.findViewById<TextView>(ViewIds.carStepDropOfDestinationTextView).text =
            step.dropoff.agencyCity
        view.findViewById<TextView>(ViewIds.carStepDropOfLocationTextView).text = step.dropoff.address
    }

    /**
     * Reads the listener through the holder at click time. If the holder's listener is null, a
     * click does nothing.
     */
    private class CarClickListener(
        private val view: View,
        private val holder: CarStepViewHolder,
        private val item: CarTripStepItem
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The block is found again on click, and its transitionName is the one the latest bind
            // set.
            holder.listener?.onItemClick(
                item,
                view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock),
                view.findViewById<ConstraintLayout>(ViewIds.tripStepPrimaryInfoBlock).transitionName
            )
        }
    }

    companion object {
        /**
         * The parameter is non-null even though the constructor accepts null. The layout is
         * inflated with parent, and the holder is returned as BaseViewHolder<CarTripStepItem>.
         */
        fun create(
            parent: ViewGroup,
            onCarClickListener: ItemClickListener<TripStepItem>
        ): BaseViewHolder<CarTripStepItem> = CarStepViewHolder(
            parent.context.inflate(
                R.layout.item_trip_step_car,
                parent
            ), onCarClickListener
        )
    }
}
