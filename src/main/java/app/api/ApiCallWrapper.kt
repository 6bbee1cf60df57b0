package app.api

import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

object ApiCallWrapper {

    /**
     * Any Throwable thrown by block except a cancellation becomes a result value, so callers get an
     * error variant instead of an exception.
     */
    suspend fun execute(block: suspend () -> Any?): FixtureResult {
        return try {
            FixtureResult.Success(block())
        } catch (t: Throwable) {
            when (t) {
                is CancellationException -> throw t
                is IOException -> FixtureResult.NetworkError2(t.message)
                is HttpException -> {
                    // When there is no response or no error body, the chain yields null and
                    // toString() turns that into the string "null".
                    val msg = t.response()?.errorBody()?.string().toString()
                    FixtureResult.GenericError(t.code(), msg)
                }
                else -> FixtureResult.GenericError(null, t.message)
            }
        }
    }

}
