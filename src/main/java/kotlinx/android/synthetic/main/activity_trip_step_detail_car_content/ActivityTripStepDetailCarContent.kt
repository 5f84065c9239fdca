// What the kotlin-android-extensions plugin generated for layout/activity_trip_step_detail_car_content.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_trip_step_detail_car_content

import com.selvidex.mobile.travel.R

/**
 * These views are found through the activity, so they resolve once this content layout is part of
 * the activity's view tree; each read searches it again.
 */
val android.app.Activity.tripStepPrimaryInfoBlock: android.view.View
    get() = findViewById(R.id.tripStepPrimaryInfoBlock)

val android.app.Activity.carStepDetailPickUpSupplierImageView: android.widget.ImageView
    get() = findViewById(R.id.carStepDetailPickUpSupplierImageView)

val android.app.Activity.carStepDetailPickUpDateTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailPickUpDateTextView)

val android.app.Activity.carStepDetailPickUpHourTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailPickUpHourTextView)

val android.app.Activity.carStepDetailPickUpDestinationTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailPickUpDestinationTextView)

val android.app.Activity.carStepDetailPickUpLocationTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailPickUpLocationTextView)

/**
 * This group mirrors the PickUp group above: supplier image, date, hour, destination and location,
 * in the same order.
 */
val android.app.Activity.carStepDetailDropOfSupplierImageView: android.widget.ImageView
    get() = findViewById(R.id.carStepDetailDropOfSupplierImageView)

val android.app.Activity.carStepDetailDropOfDateTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailDropOfDateTextView)

val android.app.Activity.carStepDetailDropOfHourTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailDropOfHourTextView)

val android.app.Activity.carStepDetailDropOfDestinationTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailDropOfDestinationTextView)

val android.app.Activity.carStepDetailDropOfLocationTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailDropOfLocationTextView)

/**
 * If this id sits on another kind of view, reading the property fails with ClassCastException at
 * run time, not at build time.
 */
val android.app.Activity.carStepDetailReferenceTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailReferenceTextView)

val android.app.Activity.carStepDetailTotalPriceTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailTotalPriceTextView)

val android.app.Activity.carStepDetailModelTextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailModelTextView)

val android.app.Activity.carStepDetailTotalCO2TextView: android.widget.TextView
    get() = findViewById(R.id.carStepDetailTotalCO2TextView)

/**
 * A MapView draws only when its host forwards lifecycle calls such as onCreate, onResume and
 * onDestroy to it; this property just finds the view.
 */
val android.app.Activity.carStepDetailPickUpMapView: com.google.android.gms.maps.MapView
    get() = findViewById(R.id.carStepDetailPickUpMapView)

/**
 * The second map needs that forwarding too, separately from the pick-up map.
 */
val android.app.Activity.carStepDetailDropOffMapView: com.google.android.gms.maps.MapView
    get() = findViewById(R.id.carStepDetailDropOffMapView)
