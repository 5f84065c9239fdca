/*
 * Exposes the user profile as LiveData of Resource states taken from ProfileRepository, plus a
 * derived flag telling whether the user is an approver.
 */
package com.selvidex.mobile.travel.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.ui.livedata.SwitchableLiveData
import com.selvidex.mobile.travel.ui.livedata.map
import com.selvidex.travel.remote.trip.model.UserProfileDto

class UserProfileViewModel(private val userRepository: ProfileRepository) : ViewModel() {

    private val profileSource = SwitchableLiveData<Resource<UserProfileDto>?>()

    val profile get() = this.profileSource

    fun loadProfile() {
        // Each call asks the repository again and switches the source. An identical LiveData
        // instance is ignored and a different one replaces the previous subscription. Null
        // emissions pass through as null.
        profileSource.setSource(userRepository.getProfile()) { it }
    }


    fun observeApprover(): LiveData<Boolean?> {

        // Built from its own getProfile call, apart from profile. Emits true only for a non-null
        // resource in SUCCESS state whose data has isApprover true, and false otherwise.
        return userRepository.getProfile().map { i ->
            i != null && i.state == Resource.Status.SUCCESS && i.data?.isApprover == true
        }
    }

}
