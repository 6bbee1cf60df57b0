/*
 * Loads comment counts for live-coverage news stories and publishes them one story at a time.
 * loadCommentCounts picks those stories out of a mixed list and starts one query per story, and
 * each positive count comes back through commentCounts as a pair of story id and count.
 */
package com.sylavel.handset.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import article.isLiveCoverageV2
import app.comments2.CommentRepository
import com.sylavel.api.content.model.NewsStory
import kotlinx.coroutines.launch

class CalviNexViewModel(
    private val commentRepository: CommentRepository
) : ViewModel() {

    private val _commentCounts = MutableLiveData<Pair<String, Int>>()
    val commentCounts: LiveData<Pair<String, Int>> = _commentCounts

    private fun fetchCommentCount(assetId: String, assetUrl: String) {
        viewModelScope.launch {
            commentRepository.queryAsset(assetId, assetUrl) { commentMetaData, throwable ->
                if (commentMetaData.count > 0) {
                    // Only counts above zero are published, and the write happens inside
                    // viewModelScope so the LiveData value is set on the main dispatcher.
                    viewModelScope.launch { _commentCounts.value = assetId to commentMetaData.count }
                }
            }
        }
    }

    fun loadCommentCounts(contents: List<Any>) {
        contents.filterIsInstance<NewsStory>()
            .filter(NewsStory::isLiveCoverageV2).forEach { story ->
                val assetId = story.id
                val assetUrl = story.link
                fetchCommentCount(assetId, assetUrl)
            }
    }
}
