package com.sylavel.metroregional.topstories.viewmodel

import eq.TcogResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import xp.toNewsStories

/**
 * Collects DTTV carousel news and updates the home core data
 */
internal class DttvCarouselCollector(
    private val viewModel: TopStoriesHomeViewModel
) : FlowCollector<TcogResult> {
    /**
     * On success the list is replaced, even with an empty one after filtering; a null response
     * keeps the current list, and failures only log.
     */
    override suspend fun emit(value: TcogResult) {
        when (value) {
            is TcogResult.Success -> {
                // Keep only stories whose primary video has an origin id.
                value.response?.results?.toNewsStories()
                    ?.filter { it.primaryVideo?.originId.isNullOrBlank().not() }?.let {
                        viewModel.homeCoreData = viewModel.homeCoreData.copy(
                            dttvCarouselNews = it
                        )
                    }
            }
            else -> {
                Timber.d("DTTV carousal news fetch failed")
            }
        }
    }
}
