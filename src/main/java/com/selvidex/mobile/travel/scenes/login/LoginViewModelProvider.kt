/*
 * Gets the LoginViewModel scoped to a LoginActivity through ViewModelProviders, using
 * LoginViewModelFactory built from the two repositories.
 */
package com.selvidex.mobile.travel.scenes.login

import androidx.lifecycle.ViewModelProviders
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.state.auth.AuthRepository

class LoginViewModelProvider {

    /**
     * If the activity already has a model, that one is returned, so the repositories passed on
     * later calls are used only when the model is first created.
     */
    fun provideViewModel(loginActivity: LoginActivity, authenticateRepository: AuthRepository, userRepository:ProfileRepository) : LoginViewModel =
            ViewModelProviders
                .of(loginActivity, LoginViewModelFactory(authenticateRepository, userRepository))
                .get(LoginViewModel::class.java)
}
