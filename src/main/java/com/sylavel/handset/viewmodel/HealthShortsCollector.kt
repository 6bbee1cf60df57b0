/*
 * Collects health shorts responses and stores in the view model's home data only the stories whose
 * primary video origin id is not blank. Failed results are only logged and leave home data
 * unchanged.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import app.recipe2.NewsStoryFilterKt.filterNewsStories
import com.sylavel.api.content.model.NewsStory
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import timber.log.Timber

internal class HealthShortsCollector(private val model: IndexViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        handleShortsResponse(value)
    }

    private fun handleShortsResponse(value: ApiResult<*>) {
        if (value is ApiResult.Success<*>) {
            val tcogResponse = value.value as? TcogResponse
            // A payload that is not a TcogResponse, null results or a null filter result each end
            // here without touching home data.
            tcogResponse?.results?.let {
                filterNewsStories(it)?.let { newsStories ->
                    val filteredList: MutableList<NewsStory> = mutableListOf()
                    // keep only stories that carry a video origin id
                    newsStories.forEach { story ->
                        if (!story.primaryVideo.originId.isNullOrBlank()) {
                            filteredList.add(story)
                        }
                    }
                    // Replaces homeData with a copy of itself that carries the filtered list; if
                    // no story qualifies, an empty list is still written.
                    this.model.homeData = HomeCoreData.`copy$default`(
                        this.model.homeData, null, null, null, filteredList, null, null, null, null, null, 0x1F7, null
                    )
                }
            }
        } else {
            Timber.d("Health shorts fetch failed")
        }
    }
}
