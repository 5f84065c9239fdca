/*
 * Serves trips by passing the service's fetchTrips stream through the default mapping. Observers
 * see LOADING first, then SUCCESS, with null data for an empty response, or ERROR without details.
 */
package com.selvidex.mobile.travel.trips

import androidx.lifecycle.LiveData
import app.remote.api.TripService
import com.selvidex.mobile.travel.resource.mapping.mapToResourceWithLoadingState
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.travel.remote.trip.model.TripsResponseDto

class TripsRepositoryImpl(private val travelService: TripService) : TripsRepository {

    override fun getTrips(): LiveData<Resource<TripsResponseDto>> = travelService.fetchTrips().mapToResourceWithLoadingState()

}
