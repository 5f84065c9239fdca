package app.remote.result

/**
 * Class for Api responses with success.
 */
data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
