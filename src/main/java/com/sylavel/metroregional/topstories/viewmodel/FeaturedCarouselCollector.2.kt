/*
 * Turns each successful featured content result into news stories and appends them, paired with
 * this collector's config, to a list that the caller owns.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.metroregional.repo.model.config.FeaturedCarouselConfig
import eq.TcogResult
import kotlinx.coroutines.flow.FlowCollector
import kz.FeaturedCarouselNews
import xp.toNewsStories

/**
 * Collects featured carousel news for one config into the shared list
 */
internal class FeaturedCarouselNewsCollector(
    private val allFeaturedCarouselList: MutableList<FeaturedCarouselNews>,
    private val config: FeaturedCarouselConfig
) : FlowCollector<TcogResult> {

    override suspend fun emit(value: TcogResult) {
        // Results other than success add nothing, so the caller's list can end up with fewer
        // entries than there are configs.
        when (value) {
            is TcogResult.Success -> {
                value.response?.results?.toNewsStories()?.let {
                    allFeaturedCarouselList.add(
                        FeaturedCarouselNews(
                            config = config,
                            newsStories = it
                        )
                    )
                }
            }
        }
    }
}
