/*
 * Fetches marketing content for a label and returns it as a cold Flow that emits one value per
 * handled outcome. On an HTTP 200 success, that value is the body with every CRLF pair removed. In
 * every other case it is null: other statuses, network errors and generic errors. Both error kinds
 * are logged with their message first.
 */
package app.marketing

import android.util.Log
import com.sylavel.handset.marketingcloud.McContentService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult

class McContentRepository(private val mcContentService: McContentService) {

    suspend fun fetchContent(
        label: String
    ): Flow<String?> = flow {
        val response = ApiCallHandler.execute { mcContentService.getContactKey(label) } as ApiResult<retrofit2.Response<String>>

        when (response) {
            is ApiResult.Success -> {
                if (response.value.isSuccessful) {
                    // isSuccessful also accepts 201 through 299, so a 204 still ends up emitting
                    // null.
                    if (response.value.code() == 200) {
                        // A missing body is emitted as null.
                        emit(response.value.body()?.replace("\r\n", ""))
                    } else {
                        emit(null)
                    }
                } else {
                    emit(null)
                }
            }

            is ApiResult.NetworkError2 ->{
                Log.e("McContentRepository", "error = ${response.message}")
                emit(null)
            }

            is ApiResult.GenericError -> {
                Log.e("McContentRepository", "error = ${response.message}")
                emit(null)
            }
        }
    }
}
