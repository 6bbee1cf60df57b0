/*
 * Reports whether a what's-new feed has entries. fetchWhatsNewUpdates turns the optional service
 * into a one-result flow, and getWhatsNewCheck collects that flow inside async and maps the result
 * to a status. Because coroutineScope waits for its async child, the returned Deferred is already
 * complete when the call returns.
 */
package app.locations

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import com.sylavel.commonapi.model.whatsnew.WhatsNewResponse
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck
import com.sylavel.commonapi.service.WhatsNewService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WhatsNewRepository(private val whatsNewService: WhatsNewService?){

    suspend fun fetchWhatsNewUpdates(url: String): Flow<ApiResult<Any>> {
        // A null service skips this block, and the elvis branch returns a flow carrying a
        // GenericError, so a flow is returned in both cases.
        return whatsNewService?.run {
            flow {
                val result = ApiCallHandler.instance.execute {
                    whatsNewService.getWhatsNewUpdatesByFullUrl(url)
                }
                emit(result)
            }
        } ?: run {
            flow { emit(ApiResult.GenericError(null, "WhatsNew Service Unavailable.")) }
        }
    }

    suspend fun getWhatsNewCheck(url: String) = coroutineScope {
        async {
            // Starting at unavailable means a flow that emits nothing also yields unavailable.
            var whatsNewStatusCheck: WhatsNewStatusCheck = WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
            fetchWhatsNewUpdates(url).collect { response ->
                whatsNewStatusCheck = when (response) {
                    is ApiResult.Success -> {
                        // The Success value is cast to WhatsNewResponse; a whatsNew list that is
                        // null or has zero items counts as unavailable.
                        val whatsNewListEmpty = (response.value as WhatsNewResponse).whatsNew.isNullOrEmpty()
                        if (whatsNewListEmpty) {
                            WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
                        } else { WhatsNewStatusCheck.WHATS_NEW_AVAILABLE }
                    }
                    else -> WhatsNewStatusCheck.WHATS_NEW_UNAVAILABLE
                }
            }

            whatsNewStatusCheck
        }
    }

}
