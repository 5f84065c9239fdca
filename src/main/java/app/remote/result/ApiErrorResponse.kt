package app.remote.result

import com.selvidex.travel.remote.error.ErrorResponse

/**
 * Class for Api responses with an error.
 */
data class ApiErrorResponse<T>(
        val statusCode: Int = 0,
        val errorResponse: ErrorResponse
) : ApiResponse<T>()
