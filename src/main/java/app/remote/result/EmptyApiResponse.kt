package app.remote.result

/**
 * Class for Empty Api responses.
 */
class EmptyApiResponse<T> : ApiResponse<T>()
