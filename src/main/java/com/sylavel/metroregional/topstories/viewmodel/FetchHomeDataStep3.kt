/*
 * Passes the cache flag through to the model's carousel news fetch.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep3(
    model: TopStoriesHomeViewModel,
    useCache: Boolean,
) {
    model.fetchAppConfigCarousalNews(useCache)
}
