/*
 * Asks the model for value vault recommendations for the given route.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep9(
    model: TopStoriesHomeViewModel,
    route: String,
) {
    model.fetchValueVaultRecommendations(route)
}
