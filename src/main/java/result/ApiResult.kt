package result

/**
 * Outcome of an API call: the value it returned, or an error with an optional HTTP code.
 */
sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class Error(val code: Int?, val message: String?) : ApiResult<Nothing>()
}
