/*
 * Supplies the SSO activity with a login view model whose factory is given the auth and profile
 * repositories.
 */
package com.selvidex.mobile.travel.scenes.sso

import androidx.lifecycle.ViewModelProviders
import com.selvidex.mobile.travel.scenes.login.LoginViewModel
import com.selvidex.mobile.travel.scenes.login.LoginViewModelFactory
import com.selvidex.mobile.travel.state.auth.AuthRepository
import com.selvidex.mobile.travel.profile.ProfileRepository

class SsoViewModelProvider {

    fun provideAuthenticationViewModel(
        ssoActivity: SSOActivity,
        authenticateRepository: AuthRepository,
        userRepository: ProfileRepository,
    ): LoginViewModel {
        // Scoped to the activity, so later calls return the existing view model and ignore the
        // repositories passed then.
        return ViewModelProviders.of(ssoActivity,
            LoginViewModelFactory(authenticateRepository, userRepository))
            .get(LoginViewModel::class.java)
    }
}
