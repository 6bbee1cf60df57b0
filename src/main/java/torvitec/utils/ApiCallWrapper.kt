/*
 * Runs a suspending call and wraps its outcome in a UiResult: the returned value on success,
 * otherwise a result chosen by the kind of exception caught.
 */
package torvitec.utils

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal object ApiCallWrapper {
    suspend fun <T> safeApiCall(
        apiCall: suspend () -> T
    ): UiResult {
        return try {
            val result = apiCall.invoke()
            UiResult.Success(result)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the coroutine still cancels; an HttpException keeps its
            // status code and error body text, and any other exception keeps only its message.
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> {
                    UiResult.Empty2.instance
                }
                is HttpException ->
                    UiResult.GenericError(
                        throwable.code(),
                        throwable.response()?.errorBody()?.string().toString()
                    )
                else -> UiResult.GenericError(null, throwable.message)
            }
        }
    }
}
