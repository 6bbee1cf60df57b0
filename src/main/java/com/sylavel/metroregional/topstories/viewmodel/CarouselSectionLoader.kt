/*
 * Fetches one carousel section and passes every emission to a CarouselNewsCollector that appends
 * to the shared list.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.Section
import homemodel.CarouselNews

class CarouselSectionLoader(
    private val section: Section,
    private val model: TopStoriesHomeViewModel,
    private val useCache: Boolean,
    private val carouselNews: MutableList<CarouselNews>,
) {
    suspend fun run() {
        // A section with no slug, or one the repository returns no flow for, adds no entry.
        val route = section.slug ?: return

        val flow = model.contentRepo.fetchContent(route, model.apiKey, useCache) ?: return

        flow.collect(CarouselNewsCollector(section, carouselNews))
    }
}
