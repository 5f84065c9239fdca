/*
 * Builds HomeViewModel with the two repositories for ViewModelProvider, and rejects any other
 * class with an IllegalArgumentException naming it.
 */
package com.selvidex.mobile.travel.scenes.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvidex.mobile.travel.trips.TripsRepository
import com.selvidex.mobile.travel.profile.ProfileRepository

class HomeViewModelFactory(
    private val tripsRepository: TripsRepository,
    private val userRepository: ProfileRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel itself or any other supertype of HomeViewModel,
        // so the unchecked cast holds in each accepted case.
        if (modelClass.isAssignableFrom(HomeViewModel::class.java))
            return HomeViewModel(tripsRepository, userRepository) as T
        throw IllegalArgumentException(modelClass.simpleName + " is an unknown type of view model")
    }
}
