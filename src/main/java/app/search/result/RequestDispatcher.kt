package app.search.result

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs one API call and turns its result or failure into an Outcome (written from its callers: the
 * recipe repositories and stores), as ApiCallHandler does for ApiResult.
 */
object RequestDispatcher {

    /**
     * Every Throwable from block except a cancellation is returned as an error outcome rather than
     * thrown to the caller.
     */
    suspend fun <T> execute(block: suspend () -> T): Outcome<T> {
        return try {
            Outcome.Success(block())
        } catch (t: Throwable) {
            when (t) {
                is CancellationException -> throw t
                is IOException -> Outcome.NetworkError(t.message)
                is HttpException -> Outcome.GenericError(t.code(), t.response()?.errorBody()?.string())
                else -> Outcome.GenericError(null, t.message)
            }
        }
    }

    /**
     * For a response built from a cached body, whose type only the caller knows: the outcome takes
     * the type the caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> dispatch(block: suspend () -> Response<*>): Outcome<Response<T>> =
        execute(block) as Outcome<Response<T>>
}
