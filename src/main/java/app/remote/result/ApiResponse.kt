package app.remote.result

import com.fasterxml.jackson.databind.ObjectMapper
import com.selvidex.travel.remote.error.ErrorResponse
import java.net.ConnectException
import java.net.HttpURLConnection
import retrofit2.Response

/**
 * Wrapper around [Response].
 * Success responses are wrapped as [ApiSuccessResponse].
 * Empty responses are wrapped as [EmptyApiResponse].
 * Error responses are wrapped as [ApiErrorResponse].
 */
sealed class ApiResponse<T> {

    companion object {

        /**
         * Create an [ApiResponse] from [Response].
         *
         * There are 3 cases:
         * - A response with a success code and a null body or a 204 code.
         * - A response with a body and success code.
         * - A response with an error code.
         */
        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()

                // A 204 is treated as empty even when a body is present.
                return if (body != null && response.code() != HttpURLConnection.HTTP_NO_CONTENT) {
                    ApiSuccessResponse<T>(body)
                } else {
                    EmptyApiResponse<T>()
                }

            } else {
                try {
                    // A new ObjectMapper is created on every error response.
                    val errorResponse = ObjectMapper().readValue(response.errorBody()?.bytes(), ErrorResponse::class.java)

                    return ApiErrorResponse(response.code(), errorResponse)

                } catch (e: Exception) {
                    // Any exception while reading or parsing the error body falls back to
                    // UNKNOWN_ERROR with the original status code.
                    return ApiErrorResponse(response.code(), ErrorResponse(errorType = "UNKNOWN_ERROR", message = "unknown error"))
                }
            }
        }

        /**
         * Create an [ApiResponse] from [Throwable] error.
         *
         * There are 2 cases:
         * - A response with no internet
         * - A response with unknown error
         */
        fun <T> fromError(error: Throwable): ApiErrorResponse<T> {
            // Only the cause is checked: a ConnectException thrown directly, not as a cause, gives
            // UNKNOWN_ERROR.
            return if (error.cause is ConnectException) {
                // statusCode stays at its default 0 because no HTTP response exists.
                ApiErrorResponse(errorResponse = ErrorResponse(errorType = "NO_INTERNET", message = error.message))
            } else {
                ApiErrorResponse(errorResponse = ErrorResponse(errorType = "UNKNOWN_ERROR", message = error.message))
            }
        }

    }
}
