/*
 * Shows one hotel step of a trip, with a map of its location. The base class's onCreate calls
 * readStepItem, then getHeaderInfo, then onContentCreated. The item arrives as a parcelable extra
 * that start writes under extraKey, and every later method reads it from tripHotelStepItem.
 * onContentCreated fills the views and creates the embedded MapView, and the activity's lifecycle
 * callbacks are passed on to that MapView. When the map is ready, onMapReady adds a marker and
 * centres the map, but only if the step has a position.
 */
package com.selvidex.mobile.travel.scenes.trips.step

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.app.ActivityOptionsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.extensions.toDayMonthFormat
import com.selvidex.mobile.travel.scenes.trips.HotelTripStepItem
import com.selvidex.mobile.travel.ui.centerAtPosition
import com.selvidex.mobile.travel.ui.showOnMap
import kotlinx.android.synthetic.main.activity_trip_step_detail_hotel_content.*

class HotelTripStepDetailActivity :
    TripStepDetailActivity(),
    OnMapReadyCallback {

    // Set in readStepItem, which the base onCreate calls before any other hook; reading it before
    // then throws UninitializedPropertyAccessException.
    private lateinit var tripHotelStepItem: HotelTripStepItem

    override fun readStepItem(bundle: Bundle?) {
        // The saved-state bundle is ignored: the item always comes from the launching intent,
        // which Android keeps when the activity is recreated.
        tripHotelStepItem = intent.getParcelableExtra(extraKey)
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.activity_trip_step_detail_hotel_content

    // The hotel name serves as both the full and the collapsed title, and the date line fills a
    // template with the formatted start and end dates.
    override fun getHeaderInfo(): HeaderInfo {
        val hotelStep = tripHotelStepItem.step
        return HeaderInfo(
            icon = R.drawable.ic_step_hotel,
            destination = hotelStep.name,
            destinationShort = hotelStep.name,
            date = getString(R.string.home_trips_view_date, hotelStep.startDate.toDayMonthFormat(baseContext), hotelStep.endDate.toDayMonthFormat(baseContext)),
            tripInfo = tripHotelStepItem.tripInfo
        )
    }

    override fun onContentCreated(view: View) {
        val hotelStep = tripHotelStepItem.step
        // For the scene transition in start to land on this layout, the caller's transitionName
        // must equal this segment id as a string.
        hotelBasicInfoLayout.transitionName = hotelStep.segmentId.toString()

        // Picasso loads the picture asynchronously and shows the placeholder until it arrives.
        Picasso.get()
            .load(hotelStep.pictureUrl)
            .placeholder(R.drawable.ic_step_flight_default_air_company_logo)
            .into(hotelLogo)
        hotelName.text = hotelStep.name
        hotelAddress.text = hotelStep.address
        // A null totalNights sets the text to null, so the view shows nothing. Otherwise the count
        // both picks the plural form and fills it, so 3 gives the plural form formatted with 3.
        reservedDays.text = hotelStep.totalNights?.let { totalNights ->
            reservedDays.resources.getQuantityString(
                R.plurals.reserved_night,
                totalNights,
                totalNights
            )
        }
        // A missing confirmation number becomes an empty string, so the template still formats and
        // shows its label with no code.
        confirmationCodeTxt.text = resources.getString(R.string.confirmation_code, hotelStep.confirmationNumber ?: "")
        fareConditionTxt.text = hotelStep.cancellationPolicy

        // MapView needs onCreate before getMapAsync, and passing null restores no saved map state.
        // getMapAsync later calls onMapReady on this activity.
        mapView.onCreate(null)
        mapView.getMapAsync(this)
    }

    // Teardown is passed to the MapView before super, while start-up calls such as onStart and
    // onResume go after super, so the map is live only inside the activity's own lifecycle.
    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onPause() {
        mapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onMapReady(map: GoogleMap) {
        val hotelStep = tripHotelStepItem.step
        val dest = hotelStep.name
        // Null when the step has no address position. Then no marker is added, the camera is not
        // moved, and map taps do nothing.
        val hotelPosition = hotelStep.addressPosition?.let { LatLng(it.latitude, it.longitude) }

        hotelPosition?.let {
            val mapMarker = MarkerOptions()
                .position(hotelPosition)
                .title(dest)
            map.addMarker(mapMarker)
            map.centerAtPosition(it)
        }

        // A tap on the map opens the hotel location, when it is known
        map.setOnMapClickListener { position ->
            hotelPosition?.run { showOnMap(this@HotelTripStepDetailActivity, dest, tripHotelStepItem.step.address) }
        }
    }

    companion object {
        /**
         * Prefixed with the class name so the key stays distinct from other extras; start writes
         * it and readStepItem reads it.
         */
        private val extraKey = HotelTripStepDetailActivity::class.java.name + ".TripHotelStepItem"

        /**
         * Uses a scene transition only when both view and transitionName are non-null; if either
         * is missing, it does a plain start with the same extra.
         */
        fun start(
            callerActivity: Activity,
            tripHotelStepItem: HotelTripStepItem,
            view: View?,
            transitionName: String?
        ) {

            val intent = Intent(callerActivity, HotelTripStepDetailActivity::class.java)
            intent.putExtra(extraKey, tripHotelStepItem)
            if (transitionName != null && view != null) {
                val activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        callerActivity,
                        view,
                        transitionName
                    )
                callerActivity.startActivity(intent, activityOptionsCompat.toBundle())
            } else {
                callerActivity.startActivity(intent)
            }
        }
    }
}
