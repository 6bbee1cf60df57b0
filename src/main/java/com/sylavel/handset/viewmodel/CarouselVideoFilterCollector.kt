/*
 * Collects route responses and, on success, keeps the stories that filterNewsStories passes and
 * that have a primary video origin id. It stores that list in the model's homeData; failures are
 * only logged.
 */
package com.sylavel.handset.viewmodel

import app.home.model.HomeCoreData
import app.recipe2.NewsStoryFilterKt.filterNewsStories
import com.sylavel.api.content.model.tcog.TcogResponse
import kotlinx.coroutines.flow.FlowCollector
import result.ApiResult
import timber.log.Timber

internal class CarouselVideoFilterCollector(private val model: HomeViewModel) : FlowCollector<ApiResult<TcogResponse>> {

    override suspend fun emit(value: ApiResult<TcogResponse>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(result: ApiResult<TcogResponse>) {
        when (result) {
            is ApiResult.Success -> {
                // If results is null or filterNewsStories returns null, homeData is left
                // untouched.
                result.value?.results?.let { news ->
                    filterNewsStories(news)?.let { stories ->
                        val filtered = stories.filter {
                            // A story is dropped when its originId is null, empty or whitespace
                            // only.
                            !it.primaryVideo.originId.isNullOrBlank()
                        }
                        model.homeData = HomeCoreData.`copy$default`(model.homeData, null, null, filtered, null, null, null, null, null, null, 511 - 4, null)
                    }
                }
            }

            else ->
                Timber.d("DTTV carousal news fetch failed")
        }
    }
}
