// What the kotlin-android-extensions plugin generated for layout/activity_onboarding.xml (the plugin is gone from Kotlin 2):
// one property per view of the layout that the app uses.
package kotlinx.android.synthetic.main.activity_onboarding

import com.selvidex.mobile.travel.R

/**
 * Calls findViewById on each read, so keep the pager in a local when using it repeatedly.
 */
val android.app.Activity.onBoardingViewPager: androidx.viewpager.widget.ViewPager
    get() = findViewById(R.id.onBoardingViewPager)
