/*
 * Builds LoginViewModel instances for ViewModelProvider, passing the two repositories given to
 * this factory into each new view model. A request for any other class fails with
 * IllegalArgumentException.
 */
package com.selvidex.mobile.travel.scenes.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.state.auth.AuthRepository

class LoginViewModelFactory (private val repo: AuthRepository, private val userRepository:ProfileRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of LoginViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(repo, userRepository) as T
        }
        throw IllegalArgumentException("${modelClass.simpleName} is an unknown type of view model")
    }
}
