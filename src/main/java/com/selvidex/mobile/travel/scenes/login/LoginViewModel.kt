/*
 * Holds login state for the login screen as two observable results. Each method passes a new
 * repository result to authResult or profileResult through setSource with an identity lambda. The
 * activity calls loadProfile once authResult succeeds.
 */
package com.selvidex.mobile.travel.scenes.login

import androidx.lifecycle.ViewModel

import com.selvidex.mobile.travel.state.Resource
import com.selvidex.mobile.travel.state.auth.AuthRepository
import com.selvidex.mobile.travel.profile.ProfileRepository
import com.selvidex.mobile.travel.ui.livedata.SwitchableBaseLiveData
import com.selvidex.travel.remote.trip.model.UserProfileDto

class LoginViewModel(
    private val repo: AuthRepository,
    private val userRepository: ProfileRepository
) : ViewModel() {
    val profileResult = SwitchableBaseLiveData<Resource<UserProfileDto>>()
    val authResult = SwitchableBaseLiveData<Resource<Unit>>()

    fun login(username: String, password: String) {
        authResult.setSource(repo.login(username, password)) { it }
    }

    fun loginWithEmailCode(email: String, code: String) {
        authResult.setSource(repo.verifyCode(email, code)) { it }
    }

    fun loadProfile() {
        profileResult.setSource(userRepository.getProfile()) { it }
    }
}
