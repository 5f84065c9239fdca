// What the kotlin-android-extensions plugin generated for layout/activity_need_help.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_need_help

import com.selvidex.mobile.travel.R

/**
 * Same name and receiver as the toolbar declared for activity_home, so a file importing both must
 * alias one.
 */
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar
    get() = findViewById(R.id.toolbar)

/**
 * Looked up again on every read.
 */
val android.app.Activity.needHelpRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.needHelpRecyclerView)
