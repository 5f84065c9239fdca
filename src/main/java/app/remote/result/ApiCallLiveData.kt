/*
 * Adapts one Retrofit Call into LiveData. The call is enqueued when the LiveData first gets an
 * active observer. Its outcome, success or failure, is posted as an ApiResponse.
 */
package app.remote.result

import androidx.lifecycle.LiveData
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * LiveData that enqueues the call once, when it first becomes active,
 * and posts the result as an [ApiResponse].
 */
class ApiCallLiveData<R>(
    private val call: Call<R>
) : LiveData<ApiResponse<R>>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()

        // compareAndSet lets only the first activation start the call. After observers leave and
        // return, the posted value is reused and the request does not run again.
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<R> {

                override fun onResponse(call: Call<R>, response: Response<R>) {
                    postResult(ApiResponse.fromResponse(response))
                }

                override fun onFailure(call: Call<R>, throwable: Throwable) {
                    postResult(ApiResponse.fromError(throwable))
                }

            })
        }
    }

    private fun postResult(response: ApiResponse<R>) {
        // postValue may be called from any thread; observers receive the value on the main thread.
        postValue(response)
    }

}
