package com.sylavel.handset.viewmodel

import app.article2.toNewsStoryList
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Fills the health carousel with stories that have a video.
 */
internal class HealthShortsCollector(private val model: IndexViewModel) :
    FlowCollector<app.result.Result2<*>> {

    override suspend fun emit(value: app.result.Result2<*>) {
        handleShortsResponse(value)
    }

    /**
     * Non-success results are only logged, so the existing carousel data stays as it was.
     */
    private fun handleShortsResponse(value: app.result.Result2<*>) {
        if (value is app.result.Result2.Success<*>) {
            val tcogResponse = value.value as? TcogResponse
            // A value that is not a TcogResponse, or has null results, skips the update.
            tcogResponse?.results?.let {
                toNewsStoryList(it)?.let { newsStories ->
                    val filteredList: MutableList<NewsStory> = mutableListOf()
                    // keep only stories that carry a video origin id
                    newsStories.forEach { story ->
                        if (!story.primaryVideo.originId.isNullOrBlank()) {
                            filteredList.add(story)
                        }
                    }
                    // Replaces the carousel even when no story passed the filter, leaving it
                    // empty.
                    this.model.setCoreData(
                        this.model.getCoreData().copy(dTTVHealthCarousalNews = filteredList)
                    )
                }
            }
        } else {
            Timber.d("Health shorts fetch failed")
        }
    }
}
