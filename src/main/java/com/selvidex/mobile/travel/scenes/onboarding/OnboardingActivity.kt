/*
 * Hosts the onboarding pager. onCreate inflates the layout, attaches the adapter from
 * OnboardingPagerAdapter.create and records in the injected store that onboarding was shown. Back
 * presses walk the pager back one page, and only fall through to default handling on the first
 * page. Both launch helpers start it as the root of a fresh task, and the second also hands a
 * caller intent to copyTo.
 */
package com.selvidex.mobile.travel.scenes.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.base.BaseActivity
import com.selvidex.mobile.travel.extensions.copyTo
import com.selvidex.mobile.travel.onboarding.OnBoardingStore
import com.selvidex.mobile.travel.scenes.onboarding.adapter.OnboardingPagerAdapter
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_onboarding.*

class OnboardingActivity : BaseActivity() {
    @Inject
    lateinit var onBoardingStore: OnBoardingStore

    override fun onBackPressed() {
        // From page 2 a press animates to page 1; only on page 0 does the default back handling
        // run.
        if(onBoardingViewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            onBoardingViewPager.setCurrentItem(onBoardingViewPager.currentItem - 1, true)
        }
    }

    companion object {
        fun launch(callerActivity: Activity) {
            val onboardingIntent = Intent(callerActivity, OnboardingActivity::class.java)
            // CLEAR_TASK only works together with NEW_TASK; it finishes the activities already in
            // the task, so back cannot return to the caller.
            onboardingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            callerActivity.startActivity(onboardingIntent)
        }

        fun launch(callerActivity: Activity, intent: Intent?) {
            val launchIntent = Intent(callerActivity, OnboardingActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

            intent?.let {
                it.copyTo(launchIntent)
            }

            callerActivity.startActivity(launchIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)

        onBoardingViewPager.adapter = OnboardingPagerAdapter.create(supportFragmentManager)
        // The flag is set as soon as the activity is created, not when the last page is reached;
        // the lateinit store must be injected by now or this line throws.
        onBoardingStore.isOnBoardingShowed = true
    }
}
