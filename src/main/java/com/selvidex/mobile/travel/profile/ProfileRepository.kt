/*
 * Declares the source of the current user's profile, delivered as observable LiveData wrapped in a
 * Resource.
 */
package com.selvidex.mobile.travel.profile

import androidx.lifecycle.LiveData
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.travel.remote.trip.model.UserProfileDto

interface ProfileRepository {
    fun getProfile(): LiveData<Resource<UserProfileDto>>
}
