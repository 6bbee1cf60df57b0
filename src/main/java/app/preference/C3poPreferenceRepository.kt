package app.preference

import com.google.gson.JsonSyntaxException
import com.news.c3po.api.model.LikeVideoData
import com.news.c3po.api.model.UnlikeVideoData
import com.news.c3po.api.model.UserLikedVideoIdsData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import request.executeQuery
import result.ApiResult

// Escapes backslashes and double quotes so a value stays inside its GraphQL string literal.
private fun escapeGraphqlString(value: String): String =
    value.replace("\\", "\\\\").replace("\"", "\\\"")

class C3poPreferenceRepository {

    // Stores the flow returned by unfollowFacets in resultRef instead of returning it; the caller
    // reads resultRef.element after invoking. The scope parameter is never used.
    class UpdateVideoIdsFlow(
        private val resultRef: Ref.ObjectRef<Flow<ApiResult<List<String>>>?>,
        private val repo: C3poPreferenceRepository,
        private val userId: String,
        private val facets: List<Facet>,
    ) {
        suspend operator fun invoke(
            scope: CoroutineScope
        ) {
            resultRef.element = repo.unfollowFacets(userId, facets)
        }
    }

    class UnlikeVideoFlow(
        private val userId: String,
        private val domain: String,
        private val capiId: String,
        private val repo: C3poPreferenceRepository,
    ) {
        suspend fun FlowCollector<ApiResult<Boolean>>.collectFlow() {
            try {
                // Every argument passes through escapeGraphqlString, so a quote or backslash in an
                // id cannot end the GraphQL string literal early.
                val requestBody = """
                mutation {
                userUnlikedVideo(userId:"${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}", capiId: "${escapeGraphqlString(capiId)}")
                }
            """.trimIndent()
                val response = repo.c3poApi.executeQuery(
                    repo.host,
                    requestBody,
                )
                // Data is decoded through the single-letter gson helper; a null result counts as
                // "not unliked" instead of an error.
                val data = repo.gson.h<UnlikeVideoData>(response.data, UnlikeVideoData::class.java)
                val status = data?.userUnlikedVideo ?: false
                emit(ApiResult.Success(status))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }

    class LikedVideoIdsFlow(
        private val userId: String,
        private val domain: String,
        private val repo: C3poPreferenceRepository,
    ) {
        /**
         * Always emits exactly one value, Success or Error, so a caller that collects a single
         * result never sees an exception from this block.
         */
        suspend fun FlowCollector<ApiResult<List<String>>>.collectFlow() {
            try {
                val requestBody = """
                query {
                userLikedVideoIds(userId: "${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}")
                }
            """.trimIndent()
                val response = repo.c3poApi.executeQuery(
                    repo.host,
                    requestBody,
                )
                val userLikedVideoIdsData = repo.gson.h<UserLikedVideoIdsData>(response.data, UserLikedVideoIdsData::class.java)
                // A missing or null list becomes an empty list, so "no likes" and "field absent"
                // both reach the caller as Success(emptyList()).
                val data = userLikedVideoIdsData?.userLikedVideoIds ?: emptyList()
                emit(ApiResult.Success(data))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }

    // Same shape as UpdateVideoIdsFlow, but calls followFacets; the two differ only in that call.
    class UpdateVideoStateFlow(
        private val resultRef: Ref.ObjectRef<Flow<ApiResult<List<String>>>?>,
        private val repo: C3poPreferenceRepository,
        private val userId: String,
        private val facets: List<Facet>,
    ) {
        suspend operator fun invoke(
            scope: CoroutineScope
        ) {
            resultRef.element = repo.followFacets(userId, facets)
        }
    }

    class LikeVideoFlow(
        private val userId: String,
        private val domain: String,
        private val capiId: String,
        private val repo: C3poPreferenceRepository,
    ) {
        suspend fun FlowCollector<ApiResult<Boolean>>.collectFlow() {
            try {
                val requestBody = """
                mutation {
                userLikedVideo(userId:"${escapeGraphqlString(userId)}", domain: "${escapeGraphqlString(domain)}", capiId: "${escapeGraphqlString(capiId)}")
                }
            """.trimIndent()
                val response = repo.c3poApi.executeQuery(
                    repo.host,
                    requestBody,
                )
                val data = repo.gson.h<LikeVideoData>(response.data, LikeVideoData::class.java)
                // A null response or field gives false, so Success(false) can mean either a
                // rejected like or an empty response.
                val status = data?.userLikedVideo ?: false
                emit(ApiResult.Success(status))
            } catch (e: JsonSyntaxException) {
                emit(ApiResult.Error(null, "Error parsing response: ${e.message}"))
            } catch (e: Exception) {
                emit(ApiResult.Error(null, "Error making API request: ${e.message}"))
            }
        }
    }
}
