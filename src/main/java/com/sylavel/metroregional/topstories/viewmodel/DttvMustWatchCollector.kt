/*
 * Compares the current must-watch video ids with those stored in preferences and sets the view
 * model's update flag when they differ. It only ever sets the flag to true and does not store the
 * new ids.
 */
package com.sylavel.metroregional.topstories.viewmodel

import com.sylavel.api.content.model.tcog.TcogResponse
import com.sylavel.metroregional.topstories.uistate.VideoItem
import app.video.model.Resource
import kotlinx.coroutines.flow.FlowCollector
import videomapper.NewsStoryMapper
import logging.AppLogger
import contentmapper.ContentMapper

class DttvMustWatchCollector(private val model: TopStoriesHomeViewModel) :
    FlowCollector<Resource<TcogResponse?>> {
    override suspend fun emit(value: Resource<TcogResponse?>) {
        if (value is Resource.Success) {
            // Ids come from the first seven mapped video items, and a missing videoId counts as an
            // empty string. Any null along the chain yields an empty list.
            val nextIds = value.data?.results?.let {
                val newStories = ContentMapper.toNewsStories(it)
                newStories?.map { item -> NewsStoryMapper.toVideoItem(item) }?.take(7)
                    ?.map { it.videoId ?: "" }
            } ?: emptyList()
            val currentIds =
                model.preferenceManager.dttvMustWatchVideos
            // The comparison depends on order as well as content. For example, [a, b] against
            // stored [b, a] sets the flag.
            if (nextIds.toList() != currentIds.toList()) {
                AppLogger.log("New data change")
                model._isDttvMustWatchNewsUpdated.value = true
            }
        } else
            AppLogger.log("DTTV must watch news fetch failed")
    }
}
