/*
 * Declares the source of the trips list, exposed as observable LiveData wrapped in Resource.
 */
package com.selvidex.mobile.travel.trips

import androidx.lifecycle.LiveData
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.travel.remote.trip.model.TripsResponseDto

interface TripsRepository {
    fun getTrips(): LiveData<Resource<TripsResponseDto>>
}
