/*
 * Returns the activity-scoped HomeViewModel, creating it through HomeViewModelFactory only when
 * the activity has none yet, so the same instance comes back after configuration changes.
 */
package com.selvidex.mobile.travel.scenes.home

import androidx.lifecycle.ViewModelProviders
import com.selvidex.mobile.travel.trips.TripsRepository
import com.selvidex.mobile.travel.profile.ProfileRepository

class HomeViewModelProvider {
    fun provideViewModel(homeActivity: HomeActivity,
                         tripsRepository: TripsRepository,
                         userRepository: ProfileRepository): HomeViewModel =
            ViewModelProviders.of(homeActivity, HomeViewModelFactory(tripsRepository, userRepository)).get(HomeViewModel::class.java)
}
