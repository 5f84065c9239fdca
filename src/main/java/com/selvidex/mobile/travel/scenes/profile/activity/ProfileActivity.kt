/*
 * Shows the profile screen inside the drawer layout: the view model's approver flag toggles the
 * approver menu entry, the profile fragment goes into the foreground container on first creation,
 * and the profile entry is marked checked on every resume.
 */
package com.selvidex.mobile.travel.scenes.profile.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.android.material.navigation.NavigationView
import com.selvidex.mobile.travel.R
import com.selvidex.mobile.travel.ViewIds
import com.selvidex.mobile.travel.drawer.BaseDrawerActivity
import com.selvidex.mobile.travel.profile.view.ProfileFragment
import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel

class ProfileActivity : BaseDrawerActivity() {

    lateinit var profileViewModel: UserProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // A null flag hides the entry just like false, and a menu without that item is left
        // untouched because of the safe call.
        profileViewModel.observeApprover().observe(this, Observer{
            findViewById<NavigationView>(ViewIds.navigationView)
                .menu.findItem(R.id.nav_approver)?.isVisible = it ?: false
        })

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.foreground, ProfileFragment.newInstance())
                .commit()
        }
    }
    override fun onResume() {
        super.onResume()
        findViewById<NavigationView>(ViewIds.navigationView).setCheckedItem(R.id.nav_profile)
    }
}
