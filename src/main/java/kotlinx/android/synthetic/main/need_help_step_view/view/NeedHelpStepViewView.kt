// What the kotlin-android-extensions plugin generated for layout/need_help_step_view.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.need_help_step_view.view

import com.selvidex.mobile.travel.R

/**
 * All five look down from the receiver view on each read, so they are meant for an inflated
 * need_help_step_view and return its children.
 */
val android.view.View.needHelpStepNumberTextView: android.widget.TextView
    get() = findViewById(R.id.needHelpStepNumberTextView)

val android.view.View.needHelpStepTitleTextView: android.widget.TextView
    get() = findViewById(R.id.needHelpStepTitleTextView)

val android.view.View.needHelpStepSubtitleTextView: android.widget.TextView
    get() = findViewById(R.id.needHelpStepSubtitleTextView)

val android.view.View.needHelpStepImageView: android.widget.ImageView
    get() = findViewById(R.id.needHelpStepImageView)

/**
 * Typed as a plain View, so only visibility and layout properties are reachable without a cast.
 */
val android.view.View.needHelpSeparatorView: android.view.View
    get() = findViewById(R.id.needHelpSeparatorView)
