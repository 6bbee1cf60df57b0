package app.apiresult

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

object ApiCallHandler {
    val instance: ApiCallHandler get() = this

    /**
     * Every Throwable from block except a cancellation is returned as an error result rather than thrown to the caller.
     */
    suspend fun execute(block: suspend () -> Any?): ApiResult<Any> {
        return try {
            ApiResult.Success(block())
        } catch (t: Throwable) {
            when (t) {
                is CancellationException -> throw t
                is IOException -> ApiResult.NetworkError2(t.message)
                is HttpException -> {
                    // A missing response or error body gives null here, which toString() turns
                    // into the string "null".
                    val msg = t.response()?.errorBody()?.string().toString()
                    ApiResult.GenericError(t.code(), msg)
                }
                else -> ApiResult.GenericError(null, t.message)
            }
        }
    }

}
