/*
 * Turns a LiveData of raw ApiResponse values into a LiveData of Resource that starts at LOADING
 * and updates each time the source emits. The conversion is either supplied by the caller or built
 * in.
 */
package com.selvidex.mobile.travel.resource.mapping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.remote.result.ApiErrorResponse
import app.remote.result.ApiResponse
import app.remote.result.ApiSuccessResponse
import app.remote.result.EmptyApiResponse
import com.selvidex.mobile.travel.state.Resource

fun <T, R> LiveData<ApiResponse<T>>.mapToResourceWithLoadingState(
    function: (ApiResponse<T>) -> Resource<R>
): LiveData<Resource<R>> {
    // LOADING is set before the source is attached, so an observer sees it until the first
    // response arrives. MediatorLiveData forwards source emissions only while it has an active
    // observer.
    return MediatorLiveData<Resource<R>>().apply {
        value = Resource(Resource.Status.LOADING)
        addSource(this@mapToResourceWithLoadingState) { value = function.invoke(it) }
    }
}

/**
 * The built-in mapping treats an empty response as SUCCESS with null data, and maps errors to
 * ERROR without any error details.
 */
fun <T> LiveData<ApiResponse<T>>.mapToResourceWithLoadingState(): LiveData<Resource<T>> {
    return MediatorLiveData<Resource<T>>().apply {
        value = Resource(Resource.Status.LOADING)
        addSource(this@mapToResourceWithLoadingState) { response ->
            value = when (response) {
                is EmptyApiResponse -> Resource(Resource.Status.SUCCESS, null)
                is ApiSuccessResponse -> Resource(Resource.Status.SUCCESS, response.body)
                is ApiErrorResponse -> Resource(Resource.Status.ERROR)
            }
        }
    }
}
