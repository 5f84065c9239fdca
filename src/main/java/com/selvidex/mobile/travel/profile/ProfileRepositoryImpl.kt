/*
 * Provides the user profile as observable LiveData by taking the service's fetchUserInfo stream
 * and converting each ApiResponse through a private mapper. Observers first see LOADING. After
 * that they get SUCCESS with the body, ERROR with the status code and error response, or a bare
 * ERROR when the response is empty.
 */
package com.selvidex.mobile.travel.profile

import androidx.lifecycle.LiveData
import app.remote.api.TripService
import app.remote.result.ApiErrorResponse
import app.remote.result.ApiResponse
import app.remote.result.ApiSuccessResponse
import app.remote.result.EmptyApiResponse
import com.selvidex.mobile.travel.resource.mapping.mapToResourceWithLoadingState
import com.selvidex.mobile.travel.state.ErrorDetails
import com.selvidex.mobile.travel.state.Resource
import com.selvidex.travel.remote.trip.model.UserProfileDto

class ProfileRepositoryImpl(private val travelService: TripService) : ProfileRepository {

    override fun getProfile(): LiveData<Resource<UserProfileDto>> =
        travelService.fetchUserInfo().mapToResourceWithLoadingState(UserProfileResourceMapper)


    /**
     * A singleton function object, so every getProfile call reuses the same mapper instance.
     */
    private object UserProfileResourceMapper :
        (ApiResponse<UserProfileDto>) -> Resource<UserProfileDto> {
        // The when has no else branch, so these three cases must cover every ApiResponse subtype
        // for it to compile. Unlike the default mapping, an empty response counts as ERROR here.
        override fun invoke(resource: ApiResponse<UserProfileDto>): Resource<UserProfileDto> =
            when (resource) {
                is ApiSuccessResponse -> Resource(Resource.Status.SUCCESS, resource.body)
                is ApiErrorResponse -> Resource(
                    Resource.Status.ERROR,
                    error = ErrorDetails(resource.statusCode, resource.errorResponse)
                )
                is EmptyApiResponse -> Resource(Resource.Status.ERROR)
            }

    }
}
