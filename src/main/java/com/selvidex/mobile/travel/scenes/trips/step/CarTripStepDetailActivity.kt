/*
 * Shows one car rental step of a trip. A caller launches it through start(), which puts the step
 * item into the intent as a parcelable extra, and readStepItem copies it back into
 * tripCarStepItem. The base activity's hooks then use that item to build the header and to fill
 * the car content layout with pick-up and drop-off details, price, model and CO2. Two MapViews
 * each get a marker once their map is ready, and the lifecycle callbacks below forward to both, as
 * MapView requires.
 */
package com.selvidex.mobile.travel.scenes.trips.step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.extensions.toHourMinuteFormat
import com.selvidex.mobile.travel.extensions.toWeekDayDayMonthFormat
import com.selvidex.mobile.travel.logos.LogoRegistry
import com.selvidex.mobile.travel.logos.getResource
import com.selvidex.mobile.travel.scenes.trips.CarTripStepItem
import com.selvidex.mobile.travel.ui.formatPrice
import com.selvidex.mobile.travel.ui.centerAtPosition
import com.selvidex.mobile.travel.ui.showOnMap
import f.a.a.b_2
import kotlinx.android.synthetic.main.activity_trip_step_detail.*
import kotlinx.android.synthetic.main.activity_trip_step_detail_car_content.*

class CarTripStepDetailActivity: TripStepDetailActivity() {

    companion object {
        /**
         * Built from the fully qualified class name, and start() and readStepItem() must both use
         * this same key.
         */
        private val carItemExtraKey = "${CarTripStepDetailActivity::class.java.name}.CarItem"

        // Opens the car step detail, with a shared element transition when both a view and a transition name are given
        fun start(callerActivity: Activity, carTripItem: CarTripStepItem, view: View?, transitionName: String?) {
            val intent = Intent(callerActivity, CarTripStepDetailActivity::class.java)
            intent.putExtra(carItemExtraKey, carTripItem)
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

    // Only readStepItem sets this, and every other method here reads it, so reading it earlier
    // throws UninitializedPropertyAccessException.
    private lateinit var tripCarStepItem: CarTripStepItem

    override fun readStepItem(extras: Bundle?) {
        // Ignores the extras parameter and reads from the activity's own intent, where start()
        // stored the item.
        tripCarStepItem = intent.getParcelableExtra(carItemExtraKey)
    }

    override fun getHeaderInfo(): HeaderInfo {
        val tripInfo = tripCarStepItem.tripInfo

        // The title comes from the trip name, not the car step, and HeaderInfo gets it twice,
        // where the flight screen passes a separate code string.
        val destination = getString(R.string.home_trips_view_destination, tripCarStepItem.tripInfo.name)
        // Spans the whole trip, from its departure date to its arrival date.
        val date = getString(
            R.string.home_trips_view_date, tripInfo.departureDate.toDayMonthFormat(baseContext),
            tripInfo.arrivalDate.toDayMonthFormat(baseContext))

        return HeaderInfo(R.drawable.ic_step_car, destination, destination, date, tripInfo)
    }

    override fun getLayoutId(): Int = R.layout.activity_trip_step_detail_car_content

    override fun onContentCreated(view: View) {
        // Shared element transitions match views by name, so the transition name given to start()
        // must equal this segment id for the animation to reach this block.
        tripStepPrimaryInfoBlock.transitionName = tripCarStepItem.step.segmentId.toString()

        val car = tripCarStepItem.step

        // pick up
        b_2.a(carStepDetailPickUpSupplierImageView, LogoRegistry.getResource(car.supplier.name))
        carStepDetailPickUpDateTextView.text = car.startDate.toWeekDayDayMonthFormat(baseContext)
        carStepDetailPickUpHourTextView.text = car.startDate.toHourMinuteFormat()
        carStepDetailPickUpDestinationTextView.text = car.pickup.agencyCity
        carStepDetailPickUpLocationTextView.text = car.pickup.address

        // drop off
        b_2.a(carStepDetailDropOfSupplierImageView, LogoRegistry.getResource(car.supplier.name))
        carStepDetailDropOfDateTextView.text = car.endDate.toWeekDayDayMonthFormat(baseContext)
        carStepDetailDropOfHourTextView.text = car.endDate.toHourMinuteFormat()
        carStepDetailDropOfDestinationTextView.text = car.dropoff.agencyCity
        carStepDetailDropOfLocationTextView.text = car.dropoff.address

        // booking reference
        carStepDetailReferenceTextView.text = car.confirmationNumber

        // total price
        carStepDetailTotalPriceTextView.text = formatPrice(car.price.amount, car.price.defaultFractionDigits, car.price.currency)

        // model
        carStepDetailModelTextView.text = car.model

        // CO2
        carStepDetailTotalCO2TextView.text = if (car.co2 != null) car.co2 else "_"

        // A null bundle means no saved map state is restored, and the map content is added only in
        // the getMapAsync callback, which may run later.
        carStepDetailPickUpMapView.onCreate(null)
        carStepDetailPickUpMapView.getMapAsync { googleMap ->
            tripCarStepItem.step.pickup.position?.let {
                // When the pick-up has no position, the map gets no marker, centering or click
                // handler and stays at its default view.
                showMapLocation(googleMap, LatLng(it.latitude, it.longitude), tripCarStepItem.step.supplier.name, tripCarStepItem.step.pickup.address)
            }
        }

        carStepDetailDropOffMapView.onCreate(null)
        carStepDetailDropOffMapView.getMapAsync { googleMap ->
            tripCarStepItem.step.dropoff.position?.let {
                // As with pick-up, a null drop-off position leaves this map bare.
                showMapLocation(googleMap, LatLng(it.latitude, it.longitude), tripCarStepItem.step.supplier.name, tripCarStepItem.step.dropoff.address)
            }
        }
    }

    // On the way down (pause, destroy) the maps are handled before super, and on the way up
    // (start, resume) after it.
    override fun onDestroy() {
        carStepDetailPickUpMapView.onDestroy()
        carStepDetailDropOffMapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        carStepDetailPickUpMapView.onLowMemory()
        carStepDetailDropOffMapView.onLowMemory()
    }

    override fun onPause() {
        carStepDetailPickUpMapView.onPause()
        carStepDetailDropOffMapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        carStepDetailPickUpMapView.onResume()
        carStepDetailDropOffMapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        carStepDetailPickUpMapView.onStart()
        carStepDetailDropOffMapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        carStepDetailPickUpMapView.onStop()
        carStepDetailDropOffMapView.onStop()
    }

    private fun showMapLocation(map: GoogleMap, latLng: LatLng, name: String?, address: String?) {
        // The listener below reacts to a tap anywhere on the map, not only on this marker.
        map.addMarker(MarkerOptions().position(latLng))

        map.centerAtPosition(latLng)
        map.setOnMapClickListener {
            // Hands the position, supplier name and address to showOnMap, with this activity as
            // context.
            latLng.showOnMap(this, name, address)
        }
    }
}
