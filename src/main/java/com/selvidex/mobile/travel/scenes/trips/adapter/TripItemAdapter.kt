/*
 * Turns a TripDto into the flat list of rows shown for one trip, and builds the adapter that
 * displays it. setTrip sorts the steps by start day and keeps only flight, train, car and hotel
 * steps. It puts a TripDateItem before the first kept step of each new day, wraps each kept step
 * in its typed item with one shared TripInfo, and passes the result to submitList. create
 * registers a date delegate and four step delegates, and the step delegates share one click
 * listener.
 */
package com.selvidex.mobile.travel.scenes.trips.adapter

import android.content.Context

import com.selvidex.mobile.travel.extensions.compareByDay
import com.selvidex.mobile.travel.extensions.toWeekDayDayMonthFormat
import com.selvidex.mobile.travel.extensions.isSameDay
import com.selvidex.mobile.travel.extensions.toUtcDate
import com.selvidex.mobile.travel.scenes.trips.CarTripStepItem
import com.selvidex.mobile.travel.scenes.trips.FlightTripStepItem
import com.selvidex.mobile.travel.scenes.trips.HotelTripStepItem
import com.selvidex.mobile.travel.scenes.trips.TrainTripStepItem
import com.selvidex.mobile.travel.scenes.trips.TripDateItem
import com.selvidex.mobile.travel.scenes.trips.TripInfo
import com.selvidex.mobile.travel.scenes.trips.TripStepClickListener
import com.selvidex.mobile.travel.scenes.trips.TripStepItem
import com.selvidex.mobile.travel.scenes.trips.adapter.step.CarStepDelegate
import com.selvidex.mobile.travel.scenes.trips.adapter.step.DateDetailDelegate
import com.selvidex.mobile.travel.scenes.trips.adapter.step.FlightStepDelegate
import com.selvidex.mobile.travel.scenes.trips.adapter.step.HotelStepDelegate
import com.selvidex.mobile.travel.scenes.trips.adapter.step.TrainStepDelegate
import com.selvidex.mobile.travel.ui.binding.item.DelegateAdapter
import com.selvidex.mobile.travel.ui.binding.item.ItemBinder
import com.selvidex.travel.remote.trip.model.TripDto
import com.selvidex.travel.remote.trip.model.TripStepCarDto
import com.selvidex.travel.remote.trip.model.TripStepDto
import com.selvidex.travel.remote.trip.model.TripStepFlightDto
import com.selvidex.travel.remote.trip.model.TripStepHotelDto
import com.selvidex.travel.remote.trip.model.TripStepTrainDto

import java.util.Comparator
import java.util.Date

class TripItemAdapter(
    itemBinders: List<ItemBinder<TripStepItem>>,
    itemCallback: TripItemCallback,
    private val context: Context
) : DelegateAdapter<TripStepItem>(itemBinders, itemCallback) {

    /**
     * The row list is rebuilt from scratch on each call. Example: steps starting Tue car, Mon
     * flight, Mon hotel sort to Mon flight, Mon hotel, Tue car, and yield five rows: Mon header,
     * flight, hotel, Tue header, car.
     */
    fun setTrip(tripDto: TripDto) {
        // Steps ordered by the day they start
        val sorted = tripDto.tripSteps.sortedWith(Comparator<TripStepDto> { o1, o2 ->
            o1.startDate.toUtcDate().compareByDay(o2.startDate.toUtcDate())
        })
        val sortedTripDto = tripDto.copy(tripSteps = sorted)
        val list = mutableListOf<TripStepItem>()
        // Built once from tripDto; copy changed only tripSteps, so these fields match the sorted
        // copy. Every row receives this same instance.
        val tripInfo =
            TripInfo(tripDto.name, tripDto.departureDate, tripDto.arrivalDate, tripDto.status, tripDto.statusName)
        // Starts as null, so the first kept step is compared against no day. It changes only when
        // a header is added, and because sorting groups each day's steps together, each day gets
        // one header.
        var previousStartDay: Date? = null
        for (tripStep in sortedTripDto.tripSteps) {
            // Steps of any other subtype are skipped here and never add a header, so a day holding
            // only such steps gets no date row.
            if (tripStep is TripStepFlightDto || tripStep is TripStepTrainDto || tripStep is TripStepCarDto || tripStep is TripStepHotelDto) {
                val startDate = tripStep.startDate.toUtcDate()
                if (previousStartDay.isSameDay(startDate).not()) {
                    previousStartDay = startDate
                    list.add(TripDateItem(startDate.toWeekDayDayMonthFormat(context), tripInfo))
                }
                // Only the four types admitted above reach this when, so each pass that gets here
                // adds exactly one step row after any header.
                when (tripStep) {
                    is TripStepFlightDto -> list.add(FlightTripStepItem(tripStep, tripInfo))
                    is TripStepHotelDto -> list.add(HotelTripStepItem(tripStep, tripInfo))
                    is TripStepCarDto -> list.add(CarTripStepItem(tripStep, tripInfo))
                    is TripStepTrainDto -> list.add(TrainTripStepItem(tripStep, tripInfo))
                }
            }
        }
        submitList(list)
    }

    companion object Factory {
        /**
         * The four step delegates take the same listener as an ItemClickListener<TripStepItem>.
         * DateDetailDelegate takes none, so nothing from here handles clicks on date headers.
         */
        fun create(context: Context, listener: TripStepClickListener): TripItemAdapter {
            return TripItemAdapter(
                mutableListOf<ItemBinder<TripStepItem>>().apply {
                    add(DateDetailDelegate())
                    add(FlightStepDelegate(listener))
                    add(CarStepDelegate(listener))
                    add(HotelStepDelegate(listener))
                    add(TrainStepDelegate(listener))
                },
                TripItemCallback(),
                context
            )
        }
    }
}
