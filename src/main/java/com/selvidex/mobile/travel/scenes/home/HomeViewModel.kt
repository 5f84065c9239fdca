/*
 * Exposes the home screen's trip data and approver flag as LiveData built on the two repositories.
 * Both are getters, so each read calls the repository again and returns whatever LiveData it
 * gives; the view model keeps no state of its own.
 */
package com.selvidex.mobile.travel.scenes.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.trips.TripsRepository
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.ui.livedata.map
import com.selvidex.travel.remote.trip.model.TripsResponseDto

class HomeViewModel(
    private val tripsRepository: TripsRepository,
    private val userRepository: ProfileRepository
) : ViewModel() {

    val trips: LiveData<Resource<TripsResponseDto>>
        get() = tripsRepository.getTrips()

    // True only once the profile has loaded and marks the user as an approver
    val approver: LiveData<Boolean>
        get() = userRepository.getProfile().map { resource ->
            when (resource?.state) {
                Resource.Status.SUCCESS -> resource?.data?.isApprover ?: false
                else -> false
            }
        }

}
