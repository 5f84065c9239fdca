/*
 * Declares two Retrofit GET endpoints, relative to the client's base URL, whose trip list and user
 * profile results arrive as LiveData holding an ApiResponse.
 */
package app.remote.api

import androidx.lifecycle.LiveData
import app.remote.result.ApiResponse
import com.selvidex.travel.remote.trip.model.TripsResponseDto
import com.selvidex.travel.remote.trip.model.UserProfileDto
import retrofit2.http.GET

interface TripService {

    @GET("trips/all")
    fun fetchTrips(): LiveData<ApiResponse<TripsResponseDto>>

    @GET("user/infos")
    fun fetchUserInfo(): LiveData<ApiResponse<UserProfileDto>>

}
