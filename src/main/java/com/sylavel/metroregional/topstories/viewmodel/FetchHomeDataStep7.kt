/*
 * Returns the Job from the model's section carousel fetch for a route, so the caller controls when
 * it completes.
 */
package com.sylavel.metroregional.topstories.viewmodel

import kotlinx.coroutines.Job

suspend fun fetchHomeDataStep7(
    model: TopStoriesHomeViewModel,
    route: String,
    useCache: Boolean,
): Job {
    return model.fetchSectionCarousel(route, useCache)
}
