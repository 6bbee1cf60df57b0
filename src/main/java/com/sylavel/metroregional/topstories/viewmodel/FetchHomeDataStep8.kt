/*
 * Asks the model for recommended-for-you items taken from the route's layout.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep8(
    model: TopStoriesHomeViewModel,
    route: String,
) {
    model.fetchRecommendedForYouFromLayout(route)
}
