// What the kotlin-android-extensions plugin generated for layout/fragment_onboarding.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.fragment_onboarding

import com.selvidex.mobile.travel.R

/**
 * These getters look up through requireView(). Reading one before the fragment's view is created,
 * or after it is destroyed, throws IllegalStateException instead of returning null. Each read
 * searches the view tree again.
 */
val androidx.fragment.app.Fragment.stepImageView: android.widget.ImageView
    get() = requireView().findViewById(R.id.stepImageView)

val androidx.fragment.app.Fragment.stepTitleTextView: android.widget.TextView
    get() = requireView().findViewById(R.id.stepTitleTextView)

val androidx.fragment.app.Fragment.stepSubtitleTextView: android.widget.TextView
    get() = requireView().findViewById(R.id.stepSubtitleTextView)

val androidx.fragment.app.Fragment.stepStartButton: android.widget.Button
    get() = requireView().findViewById(R.id.stepStartButton)

/**
 * Typed only as a ViewGroup, so callers get ViewGroup methods such as child access, without a
 * cast.
 */
val androidx.fragment.app.Fragment.stepCirclesView: android.view.ViewGroup
    get() = requireView().findViewById(R.id.stepCirclesView)
