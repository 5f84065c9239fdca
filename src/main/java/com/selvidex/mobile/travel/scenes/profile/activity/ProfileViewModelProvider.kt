/*
 * Supplies the profile view model scoped to the given activity, built through a factory that holds
 * the repository.
 */
package com.selvidex.mobile.travel.scenes.profile.activity

import androidx.lifecycle.ViewModelProviders
import com.selvidex.mobile.travel.profile.viewmodel.ProfileViewModelFactory
import com.selvidex.mobile.travel.profile.viewmodel.UserProfileViewModel
import com.selvidex.mobile.travel.profile.ProfileRepository

class ProfileViewModelProvider {

    /**
     * Later calls for the same activity return the instance already in its view model store, so
     * the factory and the repository passed in matter only for the first call.
     */
    fun provideProfileViewModel(profileActivity: ProfileActivity,
                                userRepository: ProfileRepository): UserProfileViewModel {
        return ViewModelProviders.of(profileActivity, ProfileViewModelFactory(userRepository))
            .get(UserProfileViewModel::class.java)
    }
}
