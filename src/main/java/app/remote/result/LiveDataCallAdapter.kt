package app.remote.result

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * A Retrofit adapter that converts the Call into a LiveData of [ApiResponse].
 *
 * @param R The type of response.
 */
class LiveDataCallAdapter<R>(
        private val responseType: Type
) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * This is the body type R that Retrofit's converter produces, not the LiveData type.
     */
    override fun responseType(): Type = responseType

    /**
     * Does not start the call; ApiCallLiveData enqueues it on first activation.
     */
    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> = ApiCallLiveData(call)

}
