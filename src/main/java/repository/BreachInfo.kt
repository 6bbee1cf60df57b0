package repository

import app.apiresult.ApiCallHandler
import app.apiresult.ApiResult
import com.sylavel.commonapi.service.TrendingTopicsAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The trending topics repository that TrendingTopicsViewModel reads (under the name its import gives).
 */
class BreachInfo(private val trendingTopicsApi: TrendingTopicsAPI) {

    /** Cold flow: each collection fetches the topics at [url] once and emits the one result. */
    fun fetchTopics(url: String): Flow<ApiResult<Any>> = flow {
        emit(ApiCallHandler.execute { trendingTopicsApi.getTopics(url) })
    }
}
