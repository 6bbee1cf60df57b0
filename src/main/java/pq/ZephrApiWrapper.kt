package pq

import com.sylavel.au.newsauthapi.zephr.ZephrApiService
import com.sylavel.au.newsauthapi.zephr.model.request.ZephrRequest
import com.sylavel.au.newsauthapi.zephr.model.response.ZephrResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the decision engine whether the signed-in user may access the app; a failed request comes
 * back as a failed Result.
 */
class ZephrApiWrapper(private val service: ZephrApiService) {

    fun checkAccess(request: ZephrRequest): Flow<Result<ZephrResponse>> = flow {
        emit(runCatching { service.getDecision(request) })
    }
}
