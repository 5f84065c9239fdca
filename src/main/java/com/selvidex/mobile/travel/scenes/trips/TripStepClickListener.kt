/*
 * Routes taps on trip step rows. Each tap is first logged as a trip-segment event. The row's
 * subclass then picks which step detail screen to open, and the tapped view and transition name
 * are passed along unchanged.
 */
package com.selvidex.mobile.travel.scenes.trips

import android.app.Activity
import android.view.View
import com.selvidex.mobile.travel.scenes.trips.step.CarTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.FlightTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.HotelTripStepDetailActivity
import com.selvidex.mobile.travel.scenes.trips.step.TrainTripStepDetailActivity
import com.selvidex.mobile.travel.tracking.AnalyticsTracker
import com.selvidex.mobile.travel.tracking.TrackingEvent

class TripStepClickListener(callerActivity: Activity, private val analytics: AnalyticsTracker) : ItemClickListener<TripStepItem> {
    private val activity = callerActivity

    /**
     * Tracking runs before the type check, so date rows are also counted, although they open no
     * screen.
     */
    override fun onItemClick(value: TripStepItem, view: View?, transitionName: String?) {
        analytics.trackEvent(TrackingEvent.TRIP_SEGMENT_DETAILS)
        // A TripDateItem click is only tracked and opens no screen.
        when (value) {
            is FlightTripStepItem -> FlightTripStepDetailActivity.start(activity, value, view, transitionName)
            is TrainTripStepItem -> TrainTripStepDetailActivity.start(activity, value, view, transitionName)
            is CarTripStepItem -> CarTripStepDetailActivity.start(activity, value, view, transitionName)
            is HotelTripStepItem -> HotelTripStepDetailActivity.start(activity, value, view, transitionName)
            is TripDateItem -> {}
        }
    }

}
