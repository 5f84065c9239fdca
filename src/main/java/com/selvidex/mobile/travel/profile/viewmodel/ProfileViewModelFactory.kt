/*
 * Builds UserProfileViewModel with the given ProfileRepository for ViewModelProvider, and throws
 * IllegalArgumentException for any other requested class.
 */
package com.selvidex.mobile.travel.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvidex.mobile.travel.profile.ProfileRepository

class ProfileViewModelFactory(private val userRepository: ProfileRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom means modelClass is UserProfileViewModel or a supertype of it, so
            // the unchecked cast to T holds for the only branch that returns.
            modelClass.isAssignableFrom(UserProfileViewModel::class.java) -> UserProfileViewModel(userRepository)
            else -> throw IllegalArgumentException("Unknown ViewModel class to inject $modelClass")
        } as T
    }
}
