// What the kotlin-android-extensions plugin generated for layout/activity_home.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_home

import com.selvidex.mobile.travel.R

/**
 * Each property calls findViewById on every read and keeps nothing, and it finds its view only
 * once a layout holding that id is the activity's content.
 */
val android.app.Activity.drawerLayoutHome: androidx.drawerlayout.widget.DrawerLayout
    get() = findViewById(R.id.drawerLayoutHome)

val android.app.Activity.navigationViewHome: com.google.android.material.navigation.NavigationView
    get() = findViewById(R.id.navigationViewHome)

/**
 * Other layouts' packages declare a toolbar with the same receiver, so importing two of them into
 * one file makes toolbar ambiguous.
 */
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

val android.app.Activity.swipeRefreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = findViewById(R.id.swipeRefreshLayout)

val android.app.Activity.tripRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.tripRecyclerView)

val android.app.Activity.infoLayout: android.view.View
    get() = findViewById(R.id.infoLayout)

val android.app.Activity.infoTitle: android.widget.TextView
    get() = findViewById(R.id.infoTitle)

val android.app.Activity.infoSubtitle: android.widget.TextView
    get() = findViewById(R.id.infoSubtitle)

/**
 * The declared type is cast on read: if the id names a different view class, the read throws
 * ClassCastException.
 */
val android.app.Activity.infoActionButton: android.widget.Button
    get() = findViewById(R.id.infoActionButton)

val android.app.Activity.statusButton: android.widget.Button
    get() = findViewById(R.id.statusButton)
