/*
 * Loads all featured carousel sections concurrently into one shared list, then puts them back in
 * config order and publishes the list with a fresh random uuid on the view model's home core data.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kz.FeaturedCarouselNews

internal suspend fun CoroutineScope.loadFeaturedCarousalSections(
    featuredCarousalSectionsConfig: List<FeaturedCarouselConfig>,
    featuredCarousalNews: MutableList<FeaturedCarouselNews>,
    viewModel: TopStoriesHomeViewModel,
    useCache: Boolean
) {
    // Starts one load per config and waits for all of them, so the sort and publish below only run
    // after every section has been added.
    featuredCarousalSectionsConfig.map {
        async {
            loadFeaturedCarouselNews(
                viewModel = viewModel,
                featuredCarouselConfig = it,
                useCache = useCache,
                featuredCarouselNewsList = featuredCarousalNews
            )
        }
    }.awaitAll()

    // Position of each section in the config, keyed by route.
    val routePositionMap = featuredCarousalSectionsConfig.withIndex().associateTo(HashMap()) {
        it.value.route to it.index
    }

    // Completion order is arbitrary, so entries are sorted by their config index: for routes a, b,
    // c arriving as c, a, b, the indexes 2, 0, 1 sort them to a, b, c.
    featuredCarousalNews.sortBy { routePositionMap[it.config.route] }

    viewModel.homeCoreData = viewModel.homeCoreData.copy(
        featuredCarouselNews = featuredCarousalNews,
        uuid = UUID.randomUUID()
    )
}
