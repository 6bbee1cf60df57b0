/*
 * Fetches a blog by id and checks whether it has newer posts. Each method returns a cold flow that
 * emits exactly one Kotlin Result, so every collection repeats the API call. Both methods wrap the
 * service call in safeApiCall and map its outcomes the same way: HTTP success, HTTP error with
 * code and text, Empty2 as a network error, and generic error with a default code and text.
 * getSelriTia stores the Latest-Post-Hash header in shared state and checkSelriTiaUpdate reads it,
 * so a load must succeed before an update check can report true.
 */
package app.selritia.data

import androidx.compose.runtime.mutableStateOf
import app.result.ApiResult as ApiResultWrapper
import app.selritia.mapper.EntryMapper
import app.result.Result2
import app.privatra.SelriTiaDataModel
import app.privatra.SelriTiaMetaData
import app.privatra.SelriTiaTheme
import app.privatra.ThemeParser
import com.sylavel.selritia.models.exceptions.SelriTiaException
import com.sylavel.selritia.models.pojo.Configuration
import com.sylavel.selritia.models.pojo.SelriTiaApiResponse
import com.sylavel.selritia.models.pojo.Meta
import com.sylavel.selritia.services.SelriTiaApiServiceV2
import com.sylavel.selritia.services.SelriTiaDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Response

/**
 * Implements SelriTiaDataSource over SelriTiaApiServiceV2. Both calls must go through the same
 * instance, because the post hash lives in its state.
 */
class SelriTiaRepository(private val apiService: SelriTiaApiServiceV2) : SelriTiaDataSource {

    companion object {
        /**
         * Code given to the exception when safeApiCall returns Empty2, used by both methods.
         */
        private const val ERR_NETWORK = 1001
    }

    /**
     * Holds the Latest-Post-Hash header from the last successful getSelriTia; checkSelriTiaUpdate
     * compares against it but never writes it, so a detected update keeps reporting true until the
     * blog is loaded again.
     */
    private val latestPostHash = mutableStateOf<String?>(null)

    override suspend fun checkSelriTiaUpdate(selriTiaId: String): Flow<Result<Boolean>> = flow {
        // Only the status, headers and error body of the response are read here, so its body type
        // is left as a star projection.
        ApiResultWrapper.safeApiCall { apiService.checkSelriTiaUpdate(selriTiaId) }.let { result ->
            when (result) {
                is Result2.Success -> {
                    (result.value as Response<*>).let {
                        // Any non-2xx status becomes a failure carrying the error body text if it
                        // is non-empty, otherwise the status message. For example, a 404 with an
                        // empty body gives code 404 and the HTTP status message.
                        if (!it.isSuccessful) {
                            emit(
                                Result.failure(
                                    SelriTiaException(
                                        it.code(),
                                        it.errorBody()?.string().takeUnless { it.isNullOrEmpty() }
                                            ?: it.message()
                                    )
                                )
                            )
                        } else {
                            // The stored hash comes only from getSelriTia, so before the first
                            // successful load this always reports no update.
                            val latestPostHeader = it.headers().get("Latest-Post-Hash")
                            // An update is reported only when a hash was stored before and the server's differs
                            if (latestPostHeader != null &&
                                latestPostHash.value != null &&
                                !latestPostHeader.isBlank() &&
                                latestPostHash.value != latestPostHeader
                            ) {
                                // Example: a stored "a1" and a header of "b2" emit true, while a
                                // header of "a1", a blank header or no header emits false.
                                emit(Result.success(true))
                            } else {
                                emit(Result.success(false))
                            }
                        }
                    }
                }
                is Result2.Empty2 -> {
                    // The Empty2 outcome is reported as a network error with code 1001 rather than
                    // as an HTTP failure.
                    emit(Result.failure(SelriTiaException(ERR_NETWORK, "Network error")))
                }
                is Result2.GenericError -> {
                    // A missing code becomes 0 and a missing message becomes empty text, so
                    // callers always receive a SelriTiaException.
                    emit(
                        Result.failure(
                            SelriTiaException(
                                result.code ?: 0,
                                result.error ?: "",
                            )
                        )
                    )
                }
            }
        }
    }

    override suspend fun getSelriTia(selriTiaId: String) = flow {
        ApiResultWrapper.safeApiCall { apiService.getSelriTia(selriTiaId) }.let { result ->
            when (result) {
                is Result2.Success -> {
                    // The body's type argument is not checked at runtime; body() is typed as
                    // SelriTiaApiResponse only through this cast.
                    @Suppress("UNCHECKED_CAST")
                    (result.value as Response<SelriTiaApiResponse>).let { response ->
                        if (response.isSuccessful) {
                            val selriTiaApiResponse: SelriTiaApiResponse? = response.body()
                            val selriTiaApiResponseMeta: Meta? =
                                selriTiaApiResponse?.meta
                            val selriTiaApiResponseConfig: Configuration? =
                                selriTiaApiResponse?.configuration
                            // The hash is stored before the entries check, so an empty blog still
                            // refreshes it. An absent header stores null, which keeps
                            // checkSelriTiaUpdate reporting false until a later load returns one.
                            this@SelriTiaRepository.latestPostHash.value =
                                response.headers().get("Latest-Post-Hash")
                            // A null body, or null or empty entries, yields a model with no
                            // metadata and no entries, and drops any meta or theme the response
                            // carried.
                            if (selriTiaApiResponse?.entries.isNullOrEmpty()) {
                                emit(Result.success(SelriTiaDataModel(null, null)))
                            } else {
                                // Seconds to milliseconds
                                val lastUpdateTime =
                                    selriTiaApiResponseMeta?.lastUpdated?.let { it.toLong() * 1000 }
                                // The configuration or its theme may be null, and that nullable
                                // value is handed to resolveTheme unchanged.
                                val themeInfo: SelriTiaTheme = ThemeParser.INSTANCE.resolveTheme(
                                    selriTiaApiResponseConfig?.theme
                                )
                                val entries =
                                    selriTiaApiResponse?.entries?.map { EntryMapper.mapEntry(it) }
                                // The metadata pairs the time in milliseconds with the resolved
                                // theme. For example, lastUpdated 1600 becomes 1600000, and the
                                // time is null when meta or lastUpdated is missing.
                                emit(
                                    Result.success(
                                        SelriTiaDataModel(
                                            SelriTiaMetaData(
                                                lastUpdateTime,
                                                themeInfo
                                            ), entries
                                        )
                                    )
                                )
                            }
                        } else {
                            // Same error mapping as checkSelriTiaUpdate: HTTP code plus error
                            // body, or the status message when the body is empty.
                            emit(
                                Result.failure(
                                    SelriTiaException(
                                        response.code(),
                                        response.errorBody()?.string().takeUnless { it.isNullOrEmpty() }
                                            ?: response.message()
                                    )
                                )
                            )
                        }
                    }
                }
                is Result2.Empty2 -> {
                    emit(Result.failure(SelriTiaException(ERR_NETWORK, "Network error")))
                }
                is Result2.GenericError -> {
                    emit(
                        Result.failure(
                            SelriTiaException(
                                result.code ?: 0,
                                result.error ?: ""
                            )
                        )
                    )
                }
            }
        }
    }
}
