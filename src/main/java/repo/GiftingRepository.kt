package repo

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import com.sylavel.commonapi.model.gifting.GiftDetailsRequest
import com.sylavel.commonapi.model.gifting.GiftDetailsResponse
import com.sylavel.commonapi.service.GiftDetailsService
import com.sylavel.commonapi.service.GiftProfileService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The article-gifting calls: the reader's gift allowance and link for a story (the gifting service),
 * and the check of a gift link a reader has received (the decision engine).
 */
class GiftingRepository(
    private val giftDetailsService: GiftDetailsService,
    private val giftProfileService: GiftProfileService
) {

    /** One result: the allowance and link, or the error the call ended with. */
    @Suppress("UNCHECKED_CAST")
    fun getGiftDetails(request: GiftDetailsRequest): Flow<ApiResult<GiftDetailsResponse>> = flow {
        emit(ApiCallHandler.instance.execute { giftDetailsService.getGiftingDetails(request) } as ApiResult<GiftDetailsResponse>)
    }

    /** The decision engine's raw answer for a received gift link; a failed call ends the flow with its error. */
    fun getGiftLink(path: String, contentId: String, giftId: String, session: String, blaizeHost: String): Flow<Response<ResponseBody>> = flow {
        emit(giftProfileService.getGiftReceiveStatus(path, contentId, giftId, session, blaizeHost))
    }
}
