package app.result

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs an API call and wraps its outcome in a [Result2]: the value on success, [Result2.Empty2]
 * on a network failure, and [Result2.GenericError] on an HTTP or other error.
 */
object ApiResult {
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Result2 {
        return try {
            Result2.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> Result2.Empty2.INSTANCE
                is HttpException -> Result2.GenericError(throwable.code(), throwable.message())
                else -> Result2.GenericError(null, throwable.message)
            }
        }
    }
}
