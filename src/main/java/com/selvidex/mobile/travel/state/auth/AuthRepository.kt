package com.selvidex.mobile.travel.state.auth

import androidx.lifecycle.LiveData
import com.selvidex.mobile.travel.state.Resource

interface AuthRepository {

  fun verifyCode(email: String, code: String): LiveData<Resource<Unit>>

  fun logout()

  fun login(username: String, password: String): LiveData<Resource<Unit>>

}
