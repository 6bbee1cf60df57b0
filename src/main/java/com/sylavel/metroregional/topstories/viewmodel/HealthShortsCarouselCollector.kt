/*
 * Replaces the health shorts carousel news in the view model's home core data with the stories
 * from a successful result, and logs a debug message otherwise.
 */
package com.sylavel.metroregional.topstories.viewmodel

import eq.TcogResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import xp.toNewsStories

private class HealthShortsCarouselCollector(
    private val viewModel: TopStoriesHomeViewModel
) : FlowCollector<TcogResult> {

    override suspend fun emit(value: TcogResult) {
        when (value) {
            // Transform and set the health shorts content news stories.
            is TcogResult.Success -> {
                // Keeps only stories whose primary video has a non-blank origin id; a null
                // response or results list leaves the current carousel as it is.
                value.response?.results?.toNewsStories()
                    ?.filter { it.primaryVideo?.originId.isNullOrBlank().not() }
                    ?.let {
                        viewModel.homeCoreData = viewModel.homeCoreData.copy(
                            healthShortsCarouselNews = it
                        )
                    }
            }
            else -> {
                Timber.d("Health shorts fetch failed")
            }
        }
    }
}
