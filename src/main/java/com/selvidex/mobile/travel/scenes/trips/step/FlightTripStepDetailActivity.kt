/*
 * Shows one flight step of a trip, in the same pattern as the car screen. start() puts the
 * parcelable item into the intent, readStepItem restores it, and the base activity's hooks build
 * the header and fill the flight content layout. Unlike the car screen, it has no maps, so it
 * overrides no lifecycle callbacks.
 */
package com.selvidex.mobile.travel.scenes.trips.step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.extensions.toDayMonthYearFormat
import com.selvidex.mobile.travel.extensions.formatDuration
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.scenes.trips.FlightTripStepItem
import f.a.a.b_2
import kotlinx.android.synthetic.main.activity_trip_step_detail.*
import kotlinx.android.synthetic.main.activity_trip_step_detail_flight_content.*

class FlightTripStepDetailActivity : TripStepDetailActivity() {

    companion object {
        private val flightItemExtraKey = "${FlightTripStepDetailActivity::class.java.name}.FlightItem"

        // Opens the flight step detail, with a shared element transition when both a view and a transition name are given
        fun start(callerActivity: Activity, flightTripItem: FlightTripStepItem, view: View?, transitionName: String?) {
            val intent = Intent(callerActivity, FlightTripStepDetailActivity::class.java)
            intent.putExtra(flightItemExtraKey, flightTripItem)
            if (transitionName != null && view != null) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    callerActivity,
                    view,
                    transitionName
                )
                callerActivity.startActivity(intent, options.toBundle())
            } else {
                callerActivity.startActivity(intent)
            }
        }
    }

    // readStepItem must set this before getHeaderInfo or onContentCreated reads it; otherwise
    // Kotlin throws UninitializedPropertyAccessException.
    private lateinit var flightTripItem: FlightTripStepItem

    override fun readStepItem(extras: Bundle?) {
        // Ignores the extras argument and reads the activity's intent under flightItemExtraKey.
        flightTripItem = intent.getParcelableExtra(flightItemExtraKey)
    }

    override fun getHeaderInfo(): HeaderInfo {
        val flightStep = flightTripItem.step

        val destination =
            getString(R.string.flight_detail_departure_to_destination, flightStep.departure.city, flightStep.arrival.city)
        // Uses the same format string as the line above but fills it with the IATA codes instead
        // of the cities, so the header gets a short code form beside the city form.
        val code =
            getString(R.string.flight_detail_departure_to_destination, flightStep.departure.iataCode, flightStep.arrival.iataCode)
        // Only the departure day is shown, unlike the car header's date range.
        val date = flightStep.startDate.toDayMonthFormat(this)
        return HeaderInfo(R.drawable.trip_detail_plane_icon, destination, code, date, flightTripItem.tripInfo)
    }

    override fun getLayoutId() = R.layout.activity_trip_step_detail_flight_content

    override fun onContentCreated(view: View) {
        tripStepPrimaryInfoBlock.transitionName = flightTripItem.step.segmentId.toString()

        // A supplier name missing from LogoRegistry.logos falls back to the default airline logo,
        // so a drawable id is always passed.
        b_2.a(
            flightCompanyLogo,
            LogoRegistry.logos[flightTripItem.step.supplier.name]
                ?: R.drawable.ic_step_flight_default_air_company_logo
        )

        departureIataCode.text = flightTripItem.step.departure.iataCode
        // Combines the airport name and its city through the duo_info_string format.
        departureAirport.text = getString(
            R.string.duo_info_string,
            flightTripItem.step.departure.name,
            flightTripItem.step.departure.city
        )
        departureTime.text = flightTripItem.step.startDate.toHourMinuteFormat()

        arrivalIataCode.text = flightTripItem.step.arrival.iataCode
        arrivalAirport.text = getString(
            R.string.duo_info_string,
            flightTripItem.step.arrival.name,
            flightTripItem.step.arrival.city
        )
        arrivalTime.text = flightTripItem.step.endDate.toHourMinuteFormat()

        // The duration comes from the stored minute count, not from the gap between the start and
        // end dates.
        flightDuration.text = formatDuration(flightTripItem.step.durationInMinutes)

        dateValueTextView.text = flightTripItem.step.startDate.toDayMonthYearFormat(this)
        flightNumberValueTextView.text = flightTripItem.step.flightNumber
        planeTypeValueTextView.text = flightTripItem.step.aircraft
        cabinClassValueTextView.text = flightTripItem.step.fareClass
        // Only the departure terminal is shown; the arrival terminal is not used here.
        terminalValueTextView.text = flightTripItem.step.departure.terminal
        seatValueTextView.text = flightTripItem.step.seatNumber
        flightFareConditionsValueTextView.text = flightTripItem.step.fareCondition
    }
}
