// What the kotlin-android-extensions plugin generated for layout/activity_trip_step_detail_flight_content.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_trip_step_detail_flight_content

import com.selvidex.mobile.travel.R

/**
 * Each getter runs findViewById on the activity's window every time it is read. Nothing is cached,
 * so read a property once into a local when one view is used many times in a row.
 */
val android.app.Activity.tripStepPrimaryInfoBlock: android.view.View
    get() = findViewById(R.id.tripStepPrimaryInfoBlock)

/**
 * The ImageView type is only a cast at the call site. If the view with this id in the layout is of
 * another class, reading the property throws ClassCastException.
 */
val android.app.Activity.flightCompanyLogo: android.widget.ImageView
    get() = findViewById(R.id.flightCompanyLogo)

/**
 * Valid only once the activity's content view holds this layout. Before that, or if the id is
 * absent, findViewById gives null, and the non-null property type makes the read throw.
 */
val android.app.Activity.departureIataCode: android.widget.TextView
    get() = findViewById(R.id.departureIataCode)

val android.app.Activity.departureAirport: android.widget.TextView
    get() = findViewById(R.id.departureAirport)

val android.app.Activity.departureTime: android.widget.TextView
    get() = findViewById(R.id.departureTime)

val android.app.Activity.arrivalIataCode: android.widget.TextView
    get() = findViewById(R.id.arrivalIataCode)

val android.app.Activity.arrivalAirport: android.widget.TextView
    get() = findViewById(R.id.arrivalAirport)

val android.app.Activity.arrivalTime: android.widget.TextView
    get() = findViewById(R.id.arrivalTime)

val android.app.Activity.flightDuration: android.widget.TextView
    get() = findViewById(R.id.flightDuration)

val android.app.Activity.dateValueTextView: android.widget.TextView
    get() = findViewById(R.id.dateValueTextView)

val android.app.Activity.flightNumberValueTextView: android.widget.TextView
    get() = findViewById(R.id.flightNumberValueTextView)

val android.app.Activity.planeTypeValueTextView: android.widget.TextView
    get() = findViewById(R.id.planeTypeValueTextView)

val android.app.Activity.cabinClassValueTextView: android.widget.TextView
    get() = findViewById(R.id.cabinClassValueTextView)

val android.app.Activity.terminalValueTextView: android.widget.TextView
    get() = findViewById(R.id.terminalValueTextView)

val android.app.Activity.seatValueTextView: android.widget.TextView
    get() = findViewById(R.id.seatValueTextView)

/**
 * Every property refers to an id in the app's R class, so removing or renaming an id in the layout
 * breaks compilation here rather than failing at run time.
 */
val android.app.Activity.flightFareConditionsValueTextView: android.widget.TextView
    get() = findViewById(R.id.flightFareConditionsValueTextView)
