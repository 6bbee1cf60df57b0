/*
 * Builds one placement request from a personalised row's layout settings and the reader's
 * attribute map, asks the recommendations service, then loads each returned id from the content
 * API. Only the placement named like the row's is used, already shown ids are dropped, and the
 * list is cut to the item count. Every failure, a missing placement or a thrown call alike, comes
 * back as RecommendationResult.Error, and only coroutine cancellation escapes as an exception.
 */
package recommendations

import com.au.norsavex.api.RecommendationsApiService
import com.au.norsavex.api.model.RecommendationRequestPayload
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.service.tcog.TcogAPI
import experiment.ExperimentTrackingInfo
import kotlin.coroutines.cancellation.CancellationException
import recommendationresult.RecommendationResult

/**
 * Loads the reader's recommended stories for the top stories pages' personalised rows: the
 * recommendations server names the stories of the row's placement, the content server gives each.
 */
class GetRecommendationsUseCase(
    private val recommendationsApi: RecommendationsApiService,
    private val contentApi: TcogAPI,
    private val apiKey: String,
) {
    /**
     * Asks for [params]' placement in the page and for the reader that [optimizelyAttributes] describe, leaving out
     * [articleIdsToExclude] (the stories already above the row). Without [isLive] (personalisation off) nothing is asked.
     */
    suspend fun execute(
        params: RecommendationsParams,
        isLive: Boolean,
        optimizelyAttributes: Map<String, Any>,
        articleIdsToExclude: List<String>,
    ): RecommendationResult {
        // Both checks come before any request is built, so with personalisation off or no
        // placement name no network call is made.
        if (!isLive) return RecommendationResult.Error("Personalisation is off")
        val name = params.name ?: return RecommendationResult.Error("The layout names no placement")
        // A missing attribute is sent as an empty string and any other value as its toString, so a
        // Boolean true goes out as "true".
        fun attribute(key: String) = optimizelyAttributes[key]?.toString().orEmpty()
        // itemsCount is text. toIntOrNull turns "6" into 6, and anything non-numeric into null,
        // which leaves displaySize unset.
        val request = RecommendationRequestPayload(
            context = RecommendationRequestPayload.Context(
                device = attribute("device"), env = attribute("env"), pageType = attribute("pageType"),
                pageid = attribute("pageId"), publication = attribute("publication"), section = attribute("section"),
                site = attribute("site"), userStatus = attribute("userStatus"),
            ),
            placements = listOf(
                RecommendationRequestPayload.Placement(
                    displaySize = params.itemsCount?.toIntOrNull(), contentType = params.type,
                    exclusions = articleIdsToExclude, documentIds = null, collectionId = null,
                    model = params.model.orEmpty(), name = name, servingConfigId = params.servingConfigId.orEmpty(),
                ),
            ),
        )
        return try {
            // The answer may hold several placements. Only the one whose name matches the request
            // counts, and if none matches the result is an Error.
            val placement = recommendationsApi.getRecommendations(request).placements.firstOrNull { it.name == name }
                ?: return RecommendationResult.Error("No recommendations for $name")
            // Exclusions are applied again here, so an id the server returns despite the
            // exclusions list is still dropped. For example, ids [a, b, c, d] with [b] excluded
            // and itemsCount "2" give [a, c].
            val ids = placement.documentIds.filterNot { it in articleIdsToExclude }
                .let { ids -> params.itemsCount?.toIntOrNull()?.let { ids.take(it) } ?: ids }
            // Stories are loaded one after another. An id whose content is not a NewsStory is
            // skipped, so fewer stories than ids can come back, and the tracking lists only the
            // kept ones.
            val stories = ids.mapNotNull { contentApi.loadArticleContentById(it, apiKey) as? NewsStory }
            RecommendationResult.Success(
                stories,
                ExperimentTrackingInfo(
                    articleIds = stories.map { it.id },
                    experimentName = placement.experimentName,
                    experimentTracking = placement.experimentTracking,
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still ends, because the general catch
            // below would otherwise turn it into an Error.
            throw e
        } catch (e: Exception) {
            // Any other failure from either server becomes an Error carrying the exception's
            // message, which may be null.
            RecommendationResult.Error(e.message)
        }
    }
}
