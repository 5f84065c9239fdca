// What the kotlin-android-extensions plugin generated for layout/item_trip_step_hotel.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.item_trip_step_hotel.view

import com.selvidex.mobile.travel.R

/**
 * These share their names with the hotel step activity's properties but take a View receiver. The
 * package that is imported decides which set applies. Here the lookup starts at the given row view
 * and goes down through its children.
 */
val android.view.View.hotelBasicInfoLayout: android.view.View
    get() = findViewById(R.id.hotelBasicInfoLayout)

val android.view.View.hotelLogo: android.widget.ImageView
    get() = findViewById(R.id.hotelLogo)

val android.view.View.hotelName: android.widget.TextView
    get() = findViewById(R.id.hotelName)

val android.view.View.hotelAddress: android.widget.TextView
    get() = findViewById(R.id.hotelAddress)

val android.view.View.reservedDays: android.widget.TextView
    get() = findViewById(R.id.reservedDays)
