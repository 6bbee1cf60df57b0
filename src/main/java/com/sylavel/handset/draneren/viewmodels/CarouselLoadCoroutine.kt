/*
 * Fetches every enabled TV hub carousel that has a non-blank slug concurrently, one async task
 * each, and publishes the results sorted by order. Each successful response is split into a mosaic
 * list and an optional carousel list, wrapped in an EventDetails and appended to
 * carouselDetailsFinal. All of that response's filtered stories also become video items cached in
 * model.videosByCarousel under the slug. The shared list is read only after awaitAll. Failed
 * responses are logged and add nothing.
 */
package com.sylavel.handset.draneren.viewmodels

import app.article2.StoryMapperKt
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.handset.config.TVHubConfigItem
import app.content.ContentService
import model.EventDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import logging.AppLogger
import app.result.Result2
import app.video.toVideoItem

internal class CarouselLoadCoroutine(
    private val mTvHubConfig: List<TVHubConfigItem>?,
    private val model: WatchScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val carouselDetailsFinal = mutableListOf<EventDetails>()
        (mTvHubConfig ?: emptyList())
            .filter { !it.slug.isNullOrBlank() && it.isEnabled }
            .map { carousel ->
                AppLogger.log("Data fetching: ${carousel.slug}")
                scope.async {

                    // Each Success the stream delivers appends its own EventDetails, so several
                    // successes for one slug give several entries.
                    ContentService.fetchRouteContents(model.app, carousel.slug!!).collect { mainResponse ->
                        if (mainResponse is Result2.Success) {
                            val carousels = mainResponse.value as TcogResponse?
                            val title = carousel.title
                            val slug = carousel.slug
                            // With mosaicCount 3, carouselItemCount 5 and 10 results, the mosaic
                            // gets results 0–2 and the carousel gets results 3–7, each then
                            // filtered to news stories.
                            val newsList = carousels?.results?.take(carousel.mosaicCount)?.run { StoryMapperKt.filterNewsStories(this) as List<NewsStory> }

                            val carouselsList = if (carousel.carouselEnabled) {
                                carousels?.results?.drop(carousel.mosaicCount)?.take(carousel.carouselItemCount)
                                    ?.run { StoryMapperKt.filterNewsStories(this) as List<NewsStory> }
                            } else {
                                null
                            }
                            carouselDetailsFinal.add(
                                EventDetails(title, slug, newsList, carouselsList, carousel.order, carousel.mosaicColumnCount)
                            )

                            AppLogger.log("Data fetched")
                            // The video list uses all results, not only the mosaic or carousel
                            // slices.
                            val videoItemList = (carousels?.results?.run { StoryMapperKt.filterNewsStories(this) as List<NewsStory> } ?: emptyList()).map { it.toVideoItem() }
                            if (videoItemList.isNotEmpty()) {
                                // An empty list is never stored, so any earlier entry for this
                                // slug stays.
                                model.videosByCarousel[carousel.slug] = videoItemList
                            }
                        } else {
                            AppLogger.log("Data fetching failed")
                        }
                    }
                }
            }.awaitAll()

        val mutableCarouselItems = carouselDetailsFinal
        if (mutableCarouselItems.size > 1) {
            // Sorts ascending by order, so the published list follows the config order rather than
            // fetch completion order.
            mutableCarouselItems.sortWith { event1, event2 -> event1.order.compareTo(event2.order) }
        }
        model.videoSectionNewsData.setCarouselNews(mutableCarouselItems)
    }
}
