/*
 * Fetches featured content for each config one after another, because each flow is fully collected
 * before the next route starts, and adds every successful result to the given list.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import kz.FeaturedCarouselNews

private suspend fun loadFeaturedCarouselByRoute(
    viewModel: TopStoriesHomeViewModel,
    featuredCarouselConfig: List<FeaturedCarouselConfig>,
    allFeaturedCarouselList: MutableList<FeaturedCarouselNews>
) {
    featuredCarouselConfig.forEach { config ->
        val route = config.route ?: ""

        viewModel.contentRepo.fetchFeaturedContent(
            route = route,
            apiKey = viewModel.apiKey
        ).collect(
            collector = FeaturedCarouselNewsCollector(
                allFeaturedCarouselList = allFeaturedCarouselList,
                config = config
            )
        )
    }
}
