// What the kotlin-android-extensions plugin generated for layout/activity_trip_step_detail_hotel_content.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_trip_step_detail_hotel_content

import com.selvidex.mobile.travel.R

/**
 * These work like the flight screen's getters, for the hotel step screen: each read searches the
 * activity's window again, and the declared View, ImageView or TextView type is a cast checked at
 * that read.
 */
val android.app.Activity.hotelBasicInfoLayout: android.view.View
    get() = findViewById(R.id.hotelBasicInfoLayout)

val android.app.Activity.hotelLogo: android.widget.ImageView
    get() = findViewById(R.id.hotelLogo)

val android.app.Activity.hotelName: android.widget.TextView
    get() = findViewById(R.id.hotelName)

val android.app.Activity.hotelAddress: android.widget.TextView
    get() = findViewById(R.id.hotelAddress)

val android.app.Activity.reservedDays: android.widget.TextView
    get() = findViewById(R.id.reservedDays)

val android.app.Activity.confirmationCodeTxt: android.widget.TextView
    get() = findViewById(R.id.confirmationCodeTxt)

val android.app.Activity.fareConditionTxt: android.widget.TextView
    get() = findViewById(R.id.fareConditionTxt)

/**
 * Getting the MapView does not start the map. Its lifecycle methods still have to be forwarded to
 * it, as the Google Maps library requires.
 */
val android.app.Activity.mapView: com.google.android.gms.maps.MapView
    get() = findViewById(R.id.mapView)
