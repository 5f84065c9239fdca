// What the kotlin-android-extensions plugin generated for layout/item_trip_detail_date.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.item_trip_detail_date.view

import com.selvidex.mobile.travel.R

/**
 * Searches the receiver and its descendants, so call it on an inflated item_trip_detail_date row.
 */
val android.view.View.label: android.widget.TextView
    get() = findViewById(R.id.label)
