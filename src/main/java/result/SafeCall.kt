package result

import retrofit2.HttpException

/**
 * Runs a suspending API call and turns a thrown failure into [ApiResult.Error].
 */
object SafeCall {
    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> {
        return try {
            ApiResult.Success(call())
        } catch (e: HttpException) {
            ApiResult.Error(e.code(), e.message())
        } catch (e: Exception) {
            ApiResult.Error(null, e.message)
        }
    }
}
