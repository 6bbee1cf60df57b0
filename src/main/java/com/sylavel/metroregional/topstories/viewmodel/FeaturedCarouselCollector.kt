/*
 * Maps each successful featured-carousel response to news stories, wraps them with their config
 * and appends the result to a list shared with the caller. Failures are logged with the route.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import app.video.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import homemodel.FeaturedCarousel
import logging.AppLogger
import contentmapper.ContentMapper

class FeaturedCarouselCollector(
    private val config: FeaturedCarouselConfig,
    private val featuredCarouselNews: MutableList<FeaturedCarousel>
) : FlowCollector<Resource<TcogResponse?>> {
    override suspend fun emit(value: Resource<TcogResponse?>) {
        if (value is Resource.Success) {
            AppLogger.log("Featured Carousal news ${value.data?.results}")
            // Unlike the section carousel, no item limit is applied here. A null results list adds
            // no entry.
            value.data?.results?.let {
                featuredCarouselNews.add(
                    FeaturedCarousel(config, ContentMapper.toNewsStories(it))
                )
            }
        } else
            AppLogger.log("Carousal news fetch failed for ${config.route}")
    }
}
