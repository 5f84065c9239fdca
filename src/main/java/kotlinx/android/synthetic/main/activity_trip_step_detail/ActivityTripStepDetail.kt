// What the kotlin-android-extensions plugin generated for layout/activity_trip_step_detail.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_trip_step_detail

import com.selvidex.mobile.travel.R

/**
 * Looked up by id like the rest, through the activity's whole view tree, with nothing cached
 * between reads.
 */
val android.app.Activity.root: androidx.coordinatorlayout.widget.CoordinatorLayout
    get() = findViewById(R.id.root)

val android.app.Activity.appBarLayout: com.google.android.material.appbar.AppBarLayout
    get() = findViewById(R.id.appBarLayout)

val android.app.Activity.collapseToolBar: com.google.android.material.appbar.CollapsingToolbarLayout
    get() = findViewById(R.id.collapseToolBar)

/**
 * Another toolbar with the same receiver; a file that uses this layout's properties must not also
 * import another package's toolbar without an alias.
 */
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * Declared on every Activity, so nothing checks that the activity shows this layout; a wrong
 * layout finds no view at run time.
 */
val android.app.Activity.tripStepDetailHeaderImageView: android.widget.ImageView
    get() = findViewById(R.id.tripStepDetailHeaderImageView)

val android.app.Activity.tripStepDetailDestinationTxt: android.widget.TextView
    get() = findViewById(R.id.tripStepDetailDestinationTxt)

val android.app.Activity.tripStepDetailDateTxt: android.widget.TextView
    get() = findViewById(R.id.tripStepDetailDateTxt)

val android.app.Activity.tripStepDetailStatusTxt: android.widget.TextView
    get() = findViewById(R.id.tripStepDetailStatusTxt)
