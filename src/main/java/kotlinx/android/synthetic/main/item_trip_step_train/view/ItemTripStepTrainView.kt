// What the kotlin-android-extensions plugin generated for layout/item_trip_step_train.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.item_trip_step_train.view

import com.selvidex.mobile.travel.R

/**
 * Each getter searches the receiver view's subtree on every read, so code binding a row should
 * call it on that row's root view.
 */
val android.view.View.trainBasicInfoLayout: android.view.View
    get() = findViewById(R.id.trainBasicInfoLayout)

/**
 * If the id is missing from the searched subtree, the read throws, because findViewById then gives
 * null and the property type is non-null.
 */
val android.view.View.trainStepCompanyLogoImageView: android.widget.ImageView
    get() = findViewById(R.id.trainStepCompanyLogoImageView)

val android.view.View.trainStepDateTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepDateTextView)

val android.view.View.trainStepDepartureHourTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepDepartureHourTextView)

val android.view.View.trainStepDepartureDestinationTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepDepartureDestinationTextView)

val android.view.View.trainStepInfosTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepInfosTextView)

val android.view.View.trainStepArrivalHourTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepArrivalHourTextView)

/**
 * The TextView type is checked by a cast when the property is read, so a view of another class
 * with this id throws ClassCastException.
 */
val android.view.View.trainStepArrivalDestinationTextView: android.widget.TextView
    get() = findViewById(R.id.trainStepArrivalDestinationTextView)
