/*
 * Renders one train step row and forwards clicks on it. create inflates item_trip_step_train. bind
 * shows the logo for the operating supplier name, the formatted departure date and times, the
 * station names and the joined train details. It also tags the info layout with the segment id and
 * installs a click lambda. The lambda passes the item, that layout and its transition name to the
 * optional callback.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter.step

import android.view.View
import android.view.ViewGroup
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.extensions.toWeekDayDayMonthFormat
import com.selvidex.mobile.travel.extensions.concatenateArray
import com.selvidex.mobile.travel.extensions.inflate
import com.selvidex.mobile.travel.ui.binding.item.BaseViewHolder
import com.selvidex.mobile.travel.scenes.trips.ItemClickListener
import com.selvidex.mobile.travel.scenes.trips.TrainTripStepItem
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import f.a.a.b_2
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.logos.getResource
import com.selvidex.travel.remote.trip.model.TripStepTrainDto
import kotlinx.android.synthetic.main.item_trip_step_train.view.*

internal class TrainStepHolder(
    itemView: View,
    private val onItemClickListener: ItemClickListener<TripStepItem>?
): BaseViewHolder<TrainTripStepItem>(itemView) {

    override fun bind(item: TrainTripStepItem) = with(itemView) {
        val step: TripStepTrainDto = item.step
        // Supplier logo on the company image view
        b_2.a(
            trainStepCompanyLogoImageView,
            LogoRegistry.getResource(
                step.operatingSupplierName
            )
        )
        // The departure date and hour both come from startDate, and the arrival hour below comes
        // from endDate.
        trainStepDateTextView.text = step.startDate.toWeekDayDayMonthFormat(context)
        trainStepDepartureHourTextView.text = step.startDate.toHourMinuteFormat()
        trainStepDepartureDestinationTextView.text = step.departureStation.name
        // listOfNotNull drops missing parts, so a step with only a train number shows just that
        // value. The joined text is whatever concatenateArray produces.
        trainStepInfosTextView.text =
            listOfNotNull(step.trainNumber, step.fareName, step.fareClass).concatenateArray()
        trainStepArrivalHourTextView.text = step.endDate.toHourMinuteFormat()
        trainStepArrivalDestinationTextView.text = step.arrivalStation.name
        // This is set before the listener below, which reads it back from the view at click time.
        trainBasicInfoLayout.transitionName = step.segmentId.toString()

        // this@with is itemView. The lambda captures item, and each bind replaces the previous
        // listener, so clicks report the current item.
        this@with.setOnClickListener {
            // A null callback makes the click do nothing.
            onItemClickListener?.onItemClick(
                value = item,
                view = trainBasicInfoLayout,
                transitionName = trainBasicInfoLayout.transitionName
            )
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: ItemClickListener<TripStepItem>?
        ): BaseViewHolder<TrainTripStepItem> {
            return TrainStepHolder(
                parent.context.inflate(
                    R.layout.item_trip_step_train,
                    parent
                ), onItemClickListener
            )
        }
    }
}
