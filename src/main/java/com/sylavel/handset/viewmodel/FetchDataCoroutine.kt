/*
 * Loads the content the request names, then the route extras and the shared extras. It then runs a
 * full refresh when no news is held, or a minimal refresh with database prefetching otherwise.
 */
package com.sylavel.handset.viewmodel

import app.home.model.ContentRequest

suspend fun IndexViewModel.fetchDataCoroutine(request: ContentRequest) {
    val route = request.section.slug
    val domain = request.section.domain
    when (request) {
        is ContentRequest.ContentByAuthorIdAndDomain -> fetchAuthorDetailsAndStories(route!!, domain)
        is ContentRequest.ContentByRouteAndDomain -> fetchInitialFeed(route!!, domain)
        is ContentRequest.ContentByRoute -> {
            fetchFrontPageContent(route!!)
        }
        is ContentRequest.MyLocalContent -> request.localSection.suburb?.let {
            this.fetchLocalSection(it)
        }
    }
    // This runs for every request type, local content included, so slug must be non-null here or
    // the !! throws.
    this.fetchRouteExtras(route!!)
    this.fetchSharedExtras()
    if (this.getIndexContent().news.isEmpty()) {
        refreshFeed(request)
    } else {
        refreshMinimal(request)
        prefetchDBUpdates(request)
    }
}
