/*
 * Fetches content for the route in the model's current fetch mode, then loads top news and both
 * scorecard season lists.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep1(
    model: TopStoriesHomeViewModel,
    route: String,
    authorId: String?,
    resolvedDomain: String?,
    useCache: Boolean,
) {
    val content = model.fetchContentBy(
        model._fetchMode.value,
        route,
        authorId,
        resolvedDomain,
        useCache,
    )

    // Runs only after fetchContentBy returns, because this call takes its result.
    model.fetchTopHomeNews(content, route)
    model.fetchScoreCardSeasons(route)
    model.fetchLiveCricketScoreCardSeason(route)
}
