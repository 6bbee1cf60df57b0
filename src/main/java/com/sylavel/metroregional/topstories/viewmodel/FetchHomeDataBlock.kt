/*
 * Runs the home-section fetches concurrently in the given scope, waits for all of them, then sets
 * either an error or a success state for the route. Personalisation fetches run only after a
 * success state is built, on the exact "home" route with the flag on, and the comment-count fetch
 * comes last.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.isPersonalisationEnabled
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Fetches home-section data in parallel.
 */
internal suspend fun TopStoriesHomeViewModel.fetchHomeDataBlock(
    scope: CoroutineScope,
    route: String,
    authorId: String,
    resolvedDomain: String,
    useCache: Boolean
) {
    // Typed as Any? so that fetches with different result types fit in one list; the results
    // themselves are discarded.
    val deferreds = mutableListOf<Deferred<Any?>>()
    deferreds.add(scope.async { fetchHomeFeed(route, authorId, resolvedDomain, useCache) })
    deferreds.add(scope.async { fetchHomeBanner(route, useCache) })
    // Only the exact route "home" adds these four fetches; any other route runs only feed, banner
    // and secondary.
    if (route == "home") {
        deferreds.add(scope.async { fetchHomeLatest(useCache) })
        deferreds.add(scope.async { fetchHomeMarkets(useCache) })
        deferreds.add(scope.async { fetchHomeWeather() })
        deferreds.add(scope.async { fetchHomeTicker() })
    }
    deferreds.add(scope.async { fetchHomeSecondary(route, useCache) })
    // awaitAll throws on the first failed fetch, so then neither the error state nor the success
    // state below is set.
    deferreds.awaitAll()
    if (shouldShowError(homeCoreData, route)) {
        setErrorState(route)
        return
    }
    buildSuccessState(route)
    // These two run in parallel with each other, but only after the success state exists.
    if (route == "home" && firebaseConfig.isPersonalisationEnabled()) {
        val personalisationDeferreds = listOf(
            scope.async { fetchHomePersonalised(route) },
            scope.async { fetchHomeRecommended(route) }
        )
        personalisationDeferreds.awaitAll()
    }
    // Reached on every success path, and never after the error return.
    fetchCommentsCount(route)
}
