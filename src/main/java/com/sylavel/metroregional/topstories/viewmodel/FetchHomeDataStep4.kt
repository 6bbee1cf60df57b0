/*
 * Passes the cache flag through to the model's DTTV carousel fetch.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep4(
    model: TopStoriesHomeViewModel,
    useCache: Boolean,
) {
    model.fetchDTTVCarouselNews(useCache)
}
