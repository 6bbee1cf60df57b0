package id5

import app.result.ApiResult
import app.result.Result2
import com.sylavel.api.content.model.id5.Id5Request
import com.sylavel.api.content.model.snowplow.SnowplowRequest
import com.sylavel.api.content.service.Id5Service
import com.sylavel.api.content.service.SnowplowService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The ID5 identity and Snowplow event requests of Id5ManagerViewModel (missing from the tree; written from its calls).
 * Each request emits one result: the reply, Empty2 when its service is not configured (Id5Module gives null without a
 * URL) or the network fails, GenericError on an HTTP or other error.
 */
class Id5Repository(
    private val id5Service: Id5Service?,
    private val snowplowService: SnowplowService?
) {
    fun fetchId5(request: Id5Request): Flow<Result2> = flow {
        emit(id5Service?.let { ApiResult.safeApiCall { it.getId5Details(request) } } ?: Result2.Empty2.INSTANCE)
    }

    fun fetchSnowplow(request: SnowplowRequest): Flow<Result2> = flow {
        emit(snowplowService?.let { ApiResult.safeApiCall { it.snowplowEvent(request) } } ?: Result2.Empty2.INSTANCE)
    }
}
