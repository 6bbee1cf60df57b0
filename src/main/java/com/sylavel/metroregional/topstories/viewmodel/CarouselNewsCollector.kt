/*
 * Turns each successful content response into one CarouselNews entry for its section and appends
 * it to a list shared with the caller; any other emission is only logged.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.metroregional.repo.model.config.Section
import app.video.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import homemodel.CarouselNews
import logging.AppLogger

class CarouselNewsCollector(
    private val section: Section,
    private val carouselNews: MutableList<CarouselNews>
) : FlowCollector<Resource<TcogResponse?>> {
    override suspend fun emit(value: Resource<TcogResponse?>) {
        if (value is Resource.Success) {
            // At most articleLimit results are kept. A null response or a null results list adds
            // nothing, so that section is left out of the carousel.
            value.data?.results?.take(section.articleLimit)?.let {
                carouselNews.add(
                    CarouselNews(
                        section,
                        it
                    )
                )
            }
        } else
            AppLogger.log("Carousal news fetch failed for ${section.slug}")
    }
}
