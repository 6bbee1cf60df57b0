/*
 * Asks the model for trending topics, with no route or cache flag.
 */
package com.sylavel.metroregional.topstories.viewmodel

suspend fun fetchHomeDataStep5(model: TopStoriesHomeViewModel) {
    model.fetchTrendingTopics()
}
