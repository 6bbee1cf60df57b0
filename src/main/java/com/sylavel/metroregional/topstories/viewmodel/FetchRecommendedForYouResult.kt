/*
 * Gets recommendations for a route, passing the personalisation flag from remote config and
 * excluding article ids already shown above the recommended section.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import com.sylavel.metroregional.repo.model.config.isPersonalisationEnabled
import recommendationresult.RecommendationResult
import recommendations.RecommendationsParams

internal suspend fun TopStoriesHomeViewModel.fetchRecommendedForYouResult(
    params: RecommendationsParams,
    cfg: FirebaseConfig,
    optimizelyAttrs: Map<String, Any>,
    route: String,
): RecommendationResult {
    val personalisationAllowed = cfg.isPersonalisationEnabled
    // These ids go to the use case as exclusions, so articles already listed higher on the route
    // are not recommended again.
    val articleIdsExclusive = getArticleIdsAboveRecommendedForYouSection(route)
    return getRecommendationsUseCase.execute(
        params,
        personalisationAllowed,
        optimizelyAttrs,
        articleIdsExclusive,
    )
}
