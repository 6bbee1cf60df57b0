/*
 * Fetches one featured carousel by its config route and passes every emission to a
 * FeaturedCarouselCollector that appends to the caller's list.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import homemodel.FeaturedCarousel

class FeaturedCarouselFetcher(
    private val model: TopStoriesHomeViewModel, private val section: FeaturedCarouselConfig,
    private val useCache: Boolean,
    private val featuredCarouselNews: MutableList<FeaturedCarousel>
) {
    suspend fun run() {
        // A missing route is sent to the repository as an empty string instead of being skipped.
        val route = section.route ?: ""
        val flow = model.contentRepo.fetchContent(route, model.apiKey, useCache)

        flow.collect(
            FeaturedCarouselCollector(section, featuredCarouselNews)
        )
    }
}
