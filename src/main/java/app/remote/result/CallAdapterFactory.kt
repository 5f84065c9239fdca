package app.remote.result

import androidx.lifecycle.LiveData
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Custom CallAdapter factory that creates a CallAdapter for service api calls returning a LiveData<ApiResponse<R>>
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The return type of a service api call is expected to be a LiveData<ApiResponse<R>>
        if (getRawType(returnType) != LiveData::class.java) {
            // Returning null lets Retrofit try the other registered factories.
            return null
        }

        // Get the ApiResponse<R> type
        val observableType = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType = getRawType(observableType)

        // Check the parametrized type to be ApiResponse
        if (rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("Type must be a LiveData")
        }

        // Check that ApiResponse is parameterized
        if (observableType !is ParameterizedType) {
            throw IllegalArgumentException("Resource must be parameterized")
        }

        // Get the type of R
        val bodyType = getParameterUpperBound(0, observableType)

        return LiveDataCallAdapter<Any>(bodyType)
    }

}
