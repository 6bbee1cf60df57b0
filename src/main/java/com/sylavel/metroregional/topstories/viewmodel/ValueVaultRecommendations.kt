package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FirebaseConfig
import com.sylavel.metroregional.repo.model.config.isPersonalisationEnabled
import recommendations.RecommendationParams

/**
 *   Fetches Value Vault recommendations via the use case, excluding the articles
 *   shown above the Cost of Living section for [route].
 */
internal suspend fun TopStoriesHomeViewModel.fetchValueVaultRecommendations(
    recommendationParams: RecommendationParams,
    config: FirebaseConfig,
    optimizelyAttributes: Map<String, Any>,
    route: String,
) = getRecommendationsUseCase.execute(
    params = recommendationParams,
    isLive = config.isPersonalisationEnabled,
    optimizelyAttributes = optimizelyAttributes,
    articleIdsToExclude = getArticleIdsAboveCostOfLivingSection(route),
)
